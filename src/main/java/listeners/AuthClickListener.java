/*
 * Routes a view click by kind: 0 runs a SimpleDialog's callback and dismisses it, 1 handles an
 * AuthToolbar click, and every other value submits the address typed on a ForgotPasswordFragment.
 * target must be of the type its kind expects, or the cast throws ClassCastException. The submit
 * request runs on the io scheduler and reports back to presenter callbacks on the main thread.
 */
package listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.view.View;

import io.reactivex.Completable;

import app.auth.AuthEmailCall;
import app.auth.FailureLogger;
import app.core.PresenterSuccessHandler;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import online.alrarel.R;
import online.alrarel.common.dialog.SimpleDialog;
import online.alrarel.common.widget.AuthToolbar;
import online.alrarel.common.widget.InputView;
import online.alrarel.common.widget.SnackBarView;
import online.alrarel.presentation.auth.ForgotPasswordFragment;
import online.alrarel.presentation.auth.ForgotPasswordPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@code kind} selects the handler.
 */
public final class AuthClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                SimpleDialog dialog = (SimpleDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog callback runs before dismiss.
                dialog.onClick.invoke();
                dialog.dismiss();
                return;
            }
            case 1: {
                AuthToolbar toolbar = (AuthToolbar) target;
                kotlin.jvm.functions.Function0<Boolean> handler = toolbar.backHandler;
                // Finishes the activity unless the handler reports the back press as consumed.
                if (!Intrinsics.areEqual(handler == null ? null : handler.invoke(), Boolean.TRUE)) {
                    Context context = toolbar.getContext();
                    Activity activity = null;
                    // When the toolbar's context is not an Activity itself, nothing is finished.
                    if (context instanceof Activity) { activity = (Activity) context; }
                    if (activity != null) { activity.finish(); }
                }
                return;
            }
            default: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                String email = ((InputView) fragment.getCachedView(R.id.inputAddress)).getText();
                Intrinsics.checkNotNullParameter(email, "email");
                // Only a match against the platform email pattern sends a request. An empty or
                // malformed address marks the field as an error and shows the invalid-email
                // message instead.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ((SnackBarView) fragment.getCachedView(R.id.snackBar)).setVisibility(View.INVISIBLE);

                    ForgotPasswordPresenter presenter = fragment.presenter;
                    // A missing presenter or component ends in an exception before any request is
                    // built.
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    if (presenter.component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                        throw null;
                    }
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    AuthEmailCall call = new AuthEmailCall(auth, 4, email);
                    // The call runs on the io scheduler and its result is observed on the main
                    // thread, so both callbacks may touch views.
                    Completable single = new io.reactivex.internal.operators.completable.CompletableCreate(call).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    Completable observed = new io.reactivex.internal.operators.completable.CompletableObserveOn(single, scheduler);
                    PresenterSuccessHandler onSuccess = new PresenterSuccessHandler(7, presenter);
                    FailureLogger onError = new FailureLogger(2);
                    // The observer takes the error consumer first and the completion action
                    // second.
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onSuccess);
                    observed.subscribe(observer);
                    // Keeps the subscription in the presenter's disposables so it is disposed
                    // along with them.
                    presenter.getDisposables().add(observer);
                } else {
                    ((InputView) fragment.getCachedView(R.id.inputAddress)).setError(true);
                    ((SnackBarView) fragment.getCachedView(R.id.snackBar)).showMessage(
                            fragment.getString(R.string.message_invalid_email)
                    );
                }
            }
        }
    }

    /**
     * kind and target are fixed here, and onClick casts target according to kind.
     */
    public AuthClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
