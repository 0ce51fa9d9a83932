package online.alrarel.presentation.profile;

import app.di.ActionRouter;
import actions.FailureConsumer;

import analytics.AnalyticsLogger;

import android.accounts.Account;
import android.content.Context;

import androidx.activity.n_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import de.g;

import ed.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import nd.h_2;

import online.alrarel.common.base.BasePresenter;
import online.alrarel.domain.model.User;

import profile.auth.EditProfileView;

import repository.AppStateHolder;

import sd.p;

import tasks.UserSupplier;

import u5.j_2;

/**
 * Loads the cached user for the profile screen and holds the Google sign-in options built from the
 * app's server client id.
 */
public final class EditProfilePresenter extends BasePresenter<EditProfileView> {
    public AppStateHolder userRepository;
    public Context contextApp;
    public final g signInOptions;

    // Builds the Google sign-in options with the app's server client id
    final class SignInOptionsProvider extends qe.h_2 implements pe.a_2 {
        SignInOptionsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.l;
            new HashSet<>();
            new HashMap<>();
            j_2.h(googleSignInOptions);
            // The scopes are copied into a new set, so adding or removing scopes here leaves the
            // shared base options untouched.
            HashSet hashSet = new HashSet(googleSignInOptions.b);
            String currentClientId = googleSignInOptions.g;
            Account account = googleSignInOptions.c;
            String domain = googleSignInOptions.h;
            HashMap extensions = GoogleSignInOptions.k(googleSignInOptions.i);
            String sessionId = googleSignInOptions.j;
            Scope scope = GoogleSignInOptions.m;
            hashSet.add(scope);
            Context context = EditProfilePresenter.this.contextApp;
            String string = context.getString(2131886350);
            j_2.e(string);
            // Any client id already present in the base options must equal the one read from
            // resources.
            j_2.a("two different server client ids provided", currentClientId == null || currentClientId.equals(string));
            Context context2 = EditProfilePresenter.this.contextApp;
            String string2 = context2.getString(2131886350);
            j_2.e(string2);
            j_2.a("two different server client ids provided", string == null || string.equals(string2));
            if (hashSet.contains(GoogleSignInOptions.p)) {
                Scope scope2 = GoogleSignInOptions.o;
                if (hashSet.contains(scope2)) {
                    hashSet.remove(scope2);
                }
            }
            // The extra scope is added unless an account is set and the scope set is empty.
            if (account == null || !hashSet.isEmpty()) {
                Scope scope3 = GoogleSignInOptions.n;
                hashSet.add(scope3);
            }
            return new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, true, true, string2, domain, extensions, sessionId);
        }
    }

    public EditProfilePresenter() {
        this.signInOptions = n_2.s(new SignInOptionsProvider());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        User draft = User.Companion.getDraft();
        o source;
        // Without a draft the source carries a "Not found" error, so the failure consumer runs
        // instead of the action router.
        if (draft == null) {
            source = new sd.g<>(new ld.a_2.g<>(new Throwable("Not found")));
        } else {
            source = new sd.c_2<>(new UserSupplier(draft));
        }
        o single = new p<>(source, new AnalyticsLogger(8)).h(ae.a_2.c).f(fd.a_2.a());
        h_2 observer = new h_2<>(new ActionRouter(1, this), new FailureConsumer(4));
        single.d(observer);
        // The observer is registered with the presenter's disposables, so the load is tied to the
        // presenter's lifetime.
        getDisposables().b(observer);
    }
}
