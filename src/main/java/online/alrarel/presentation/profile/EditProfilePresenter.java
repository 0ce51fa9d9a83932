/*
 * Loads the saved draft user when the profile screen is created and sends it, or a "Not found"
 * error, to the screen's consumers. The Google sign-in options are built lazily from contextApp on
 * first use.
 */
package online.alrarel.presentation.profile;

import app.di.ActionRouter;
import actions.FailureConsumer;

import analytics.AnalyticsLogger;

import android.content.Context;

import kotlin.LazyKt;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import io.reactivex.Single;

import kotlin.Lazy;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import online.alrarel.common.base.BasePresenter;
import online.alrarel.domain.model.User;

import profile.auth.EditProfileView;

import state.AppStateHolder;

import io.reactivex.internal.operators.single.SingleMap;

import io.reactivex.internal.operators.single.SingleJust;

import io.reactivex.internal.operators.single.SingleError;

import online.alrarel.R;

public final class EditProfilePresenter extends BasePresenter<EditProfileView> {
    public AppStateHolder userRepository;
    /**
     * Must be set before signInOptions is first read, since the lazy provider reads it at that
     * moment.
     */
    public Context contextApp;
    /**
     * Built once, on first access rather than in the constructor, so contextApp can be assigned
     * after construction.
     */
    public final Lazy signInOptions;

    // Builds the Google sign-in options with the app's server client id
    final class SignInOptionsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        SignInOptionsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = EditProfilePresenter.this.contextApp;
            // The same client id is used for both the id token and the server auth code; passing
            // true forces a code that can be exchanged for a refresh token.
            String string = context.getString(R.string.default_web_client_id);
            return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                    .requestIdToken(string).requestServerAuthCode(string, true).build();
        }
    }

    public EditProfilePresenter() {
        this.signInOptions = LazyKt.lazy(new SignInOptionsProvider());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        User draft = User.Companion.getDraft();
        Single source;
        // A missing draft becomes an error Single, so FailureConsumer(4) receives it instead of
        // ActionRouter(1, this).
        if (draft == null) {
            source = new SingleError<>(Functions.justCallable(new Throwable("Not found")));
        } else {
            source = new SingleJust<>(draft);
        }
        // The draft passes through AnalyticsLogger(8) on the io scheduler, and the result is
        // delivered on the main thread.
        Single single = new SingleMap<>(source, new AnalyticsLogger(8)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ActionRouter(1, this), new FailureConsumer(4));
        single.subscribe(observer);
        // Adding the observer to the base class's disposables ties this subscription to the
        // presenter.
        getDisposables().add(observer);
    }
}
