/*
 * Routes a view click by kind across eight target types: 0 confirms a ConfirmationDialog, 1 closes
 * a SessionTimeDialog, 2 opens the paywall from a HomeFragment, 3 submits a new password, 4 opens
 * the privacy policy link, 5 starts a request for an EditProfileFragment's presenter, 6 calls
 * DeviceIdProvider.open for a ServerListFragment, and any other value leaves an UpdateAppActivity
 * for MainActivity. target must be of the type its kind expects, or the cast throws
 * ClassCastException. Kinds 3 and 5 build the same pipeline: a Completable created from a call
 * object, run on the io scheduler, observed on the main thread and tracked in the presenter's
 * disposables.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import io.reactivex.Completable;

import ads.AdsBannerFlag;

import app.scheduling.DispatchAdapter;
import app.auth.FailureLogger;
import app.core.PresenterSuccessHandler;
import app.di.ActionRouter;
import app.di.FailureHandler;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import online.alrarel.R;
import online.alrarel.common.dialog.ConfirmationDialog;
import online.alrarel.common.dialog.sessiontime.SessionTimeDialog;
import online.alrarel.common.widget.InputView;
import online.alrarel.common.widget.SnackBarView;
import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.password.ChangePasswordFragment;
import online.alrarel.presentation.password.ChangePasswordPresenter;
import online.alrarel.presentation.premium.PaywallActivity;
import online.alrarel.presentation.profile.EditProfileFragment;
import online.alrarel.presentation.profile.EditProfilePresenter;
import online.alrarel.presentation.servers.ServerListFragment;
import online.alrarel.presentation.update.UpdateAppActivity;

import kotlin.jvm.internal.Intrinsics;

import v3.DeviceIdProvider;

/**
 * Click listener shared by several screens; {@code kind} selects the handler.
 */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value outside 0 to 6 takes the default branch.
     */
    public final int kind;
    /**
     * Cast in onClick to the type that kind expects.
     */
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ConfirmationDialog fragment = (ConfirmationDialog) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The callback runs before dismiss, so it still sees the fragment before that call.
                fragment.onPositiveClick.invoke();
                fragment.dismiss();
                return;
            }
            case 1: {
                SessionTimeDialog fragment = (SessionTimeDialog) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // onTimeout runs before dismiss, in the same order as kind 0. A restored dialog has none.
                if (fragment.onTimeout != null) {
                    fragment.onTimeout.invoke();
                }
                fragment.dismiss();
                return;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so no intent is built then.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intent intent = new Intent(
                        context, PaywallActivity.class
                );
                intent.putExtra("trigger", "premium_button");
                context.startActivity(intent);
                return;
            }
            case 3: {
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                // Both fields are read before the comparison. The check is exact string equality,
                // so two empty fields count as equal and are submitted.
                String newPassword = ((InputView) fragment.findCachedView(R.id.inputNewPassword)).getText();
                String confirmPassword = ((InputView) fragment.findCachedView(R.id.inputConfirmNewPassword)).getText();
                Intrinsics.checkNotNullParameter(newPassword, "password");
                Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
                // When the two entries are equal, the snackbar is hidden and the new password is
                // submitted. Otherwise the new-password field is flagged and a message is shown.
                if (Intrinsics.areEqual(newPassword, confirmPassword)) {
                    ((SnackBarView) fragment.findCachedView(R.id.snackBar)).setVisibility(View.INVISIBLE);
                    ChangePasswordPresenter presenter = fragment.presenter;
                    // A missing presenter or service always ends in an exception. throw null
                    // throws NullPointerException if throwUninitializedPropertyAccessException returns.
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    if (presenter.passwordService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                        throw null;
                    }
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    // The call object gets the auth instance and the new password. The io and
                    // main-thread schedulers are applied as in kind 5.
                    DispatchAdapter call = new DispatchAdapter(auth, 5, newPassword);
                    Completable single = new io.reactivex.internal.operators.completable.CompletableCreate(call).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    Completable observed = new io.reactivex.internal.operators.completable.CompletableObserveOn(single, scheduler);
                    ActionRouter onSuccess = new ActionRouter(13, presenter);
                    FailureHandler onError = new FailureHandler(3);
                    // Errors go to FailureHandler and completion goes to an ActionRouter built
                    // with the presenter.
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onSuccess);
                    observed.subscribe(observer);
                    // Tracking the observer lets the presenter dispose of it with its other
                    // subscriptions.
                    presenter.getDisposables().add(observer);
                } else {
                    ((InputView) fragment.findCachedView(R.id.inputNewPassword)).setError(true);
                    ((SnackBarView) fragment.findCachedView(R.id.snackBar)).showMessage(
                            fragment.getString(R.string.message_password_doesnt_match)
                    );
                }
                return;
            }
            case 4: {
                PaywallActivity paywall = (PaywallActivity) target;
                Intrinsics.checkNotNullParameter(paywall, "this$0");
                Log.d("DemoApp_Paywall", "Open Privacy");
                String url = paywall.getString(R.string.privacy_policy_url);
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.privacy_policy_url)");
                // An ACTION_VIEW intent hands the URL to whatever activity handles it.
                // startActivity throws ActivityNotFoundException when none does.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                paywall.startActivity(intent);
                return;
            }
            case 5: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final EditProfilePresenter presenter = fragment.presenter;
                // Unlike kind 3, the null checks are nested. A null presenter throws for
                // presenter, a null userRepository throws for userRepository, and only when both
                // are present is the request built and the method returned from.
                if (presenter != null) {
                    if (presenter.userRepository != null) {
                        FirebaseAuth auth = FirebaseAuth.getInstance();
                        // This call object gets only the auth instance, with no input from the
                        // screen.
                        ActionRouter loadUser = new ActionRouter(9, auth);
                        Completable single = new io.reactivex.internal.operators.completable.CompletableCreate(loadUser).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        Completable observed = new io.reactivex.internal.operators.completable.CompletableObserveOn(single, scheduler);
                        PresenterSuccessHandler onSuccess = new PresenterSuccessHandler(8, presenter);
                        FailureLogger onError = new FailureLogger(3);
                        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onSuccess);
                        observed.subscribe(observer);
                        presenter.getDisposables().add(observer);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            case 6: {
                ServerListFragment fragment = (ServerListFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DeviceIdProvider.open(fragment, AdsBannerFlag.INSTANCE);
                return;
            }
            default: {
                UpdateAppActivity activity = (UpdateAppActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts through the application context. If that context is null, the start is
                // skipped but the activity still finishes.
                Context context = activity.getApplicationContext();
                Intent intent = new Intent(context, MainActivity.class);
                // The same flag value as the network-error branch in RouterClickListener.
                intent.setFlags(268468224);
                if (context != null) {
                    context.startActivity(intent);
                }
                activity.finish();
            }
        }
    }

    /**
     * kind and target are fixed here, and onClick casts target according to kind.
     */
    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
