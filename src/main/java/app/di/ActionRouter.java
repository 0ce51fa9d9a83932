/*
 * Routes many callback interfaces through one small object: `kind` chooses the branch inside
 * `accept`, `apply`, `then(Object)` and `run`, and every callback casts `target` to the type that
 * branch expects. Methods without a switch ignore `kind` and assume a single target type. The
 * creator must pair each `kind` with a matching `target`, or the cast throws `ClassCastException`
 * when the callback fires. Branches cover completing Play Services tasks, updating presenters'
 * views, grouping cursor rows, syncing subscriptions to the user record and signing out.
 */
package app.di;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import com.apphud.sdk.domain.ApphudSubscription;
import com.apphud.sdk.domain.ApphudSubscriptionStatus;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.ads.AnonymousDataUploader;
import billing.PlayBillingListener;
import billing.SaveUserCallable;
import state.AppStateHolder;
import view.HomeView;
import logging.Logger;
import contract.PasswordChangeContract;
import profile.auth.EditProfileView;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import online.alrarel.common.base.BasePresenter;
import online.alrarel.domain.model.User;
import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.home.HomePresenter;
import online.alrarel.presentation.password.ChangePasswordPresenter;
import online.alrarel.presentation.profile.EditProfilePresenter;

public final class ActionRouter implements io.reactivex.functions.Consumer, b5.b_2.a_2, a5.y_2.a_2, y8.b_2, Continuation, sa.a_2.a_3, OnCompleteListener, SuccessContinuation, io.reactivex.CompletableOnSubscribe,
        io.reactivex.functions.Function, io.reactivex.functions.Action, Observer {
    /**
     * Selects the branch in the switching callbacks; for example, `AnalyticsDelegate` creates kind
     * 5, which reaches only `c`.
     */
    public final int kind;
    /**
     * Untyped receiver of the callback; its runtime type must match the branch that `kind`
     * selects.
     */
    public final Object target;

    public ActionRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object event) {
        switch (this.kind) {
            // `trySetResult` returns false instead of throwing when the task is already complete,
            // so a repeated event is ignored.
            case 0:
                ((TaskCompletionSource) this.target).trySetResult(event);
                return;
            default:
                BasePresenter basePresenter = (EditProfilePresenter) this.target;
                User user = (User) event;
                // Users that are not logged in are dropped, and so is every event while the
                // presenter has no attached view.
                if (user.isLogin()) {
                    EditProfileView editProfileView = (EditProfileView) basePresenter.view;
                    if (editProfileView != null) {
                        editProfileView.onUserLoaded(user);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        ApphudSubscription apphudSubscription = null;
        switch (this.kind) {
            // Groups cursor rows by the long in column 0 into sets held by the target map,
            // mutating it in place. Rows (5,a,b), (5,c,d), (7,e,f) yield {5: two entries, 7: one
            // entry}.
            case 1:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(j));
                    // The set for a key is created on its first row; later rows with the same key
                    // add to it.
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(j), set);
                    }
                    set.add(new a5.y_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                // The result is the filled target map, not this return value.
                return null;
            default:
                PlayBillingListener playBillingListener = (PlayBillingListener) this.target;
                List subscriptions = (List) obj;
                AppStateHolder userRepository = playBillingListener.userRepository;
                // An unset `userRepository` makes Kotlin's helper throw
                // `UninitializedPropertyAccessException`; the `throw null` only satisfies the
                // compiler.
                if (userRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                    throw null;
                }
                AnonymousDataUploader repository = (AnonymousDataUploader) userRepository;
                AnonymousDataUploader.uploadPayload(repository, 2, subscriptions, 12);
                User draftUser = User.Companion.getDraft();
                String email = draftUser != null ? draftUser.getEmail() : null;
                // With no draft user or no email, the subscription list passes through unchanged
                // after a log line.
                if (email != null) {
                    Iterator it = subscriptions.iterator();
                    while (it.hasNext()) {
                        ApphudSubscription apphudSubscription2 = (ApphudSubscription) it.next();
                        // The first regular or trial subscription counts as the active one
                        if (apphudSubscription2.getStatus() == ApphudSubscriptionStatus.REGULAR || apphudSubscription2.getStatus() == ApphudSubscriptionStatus.TRIAL) {
                            apphudSubscription = apphudSubscription2;
                            break;
                        }
                    }
                    ApphudSubscription apphudSubscription3 = apphudSubscription;
                    Callable callable;
                    // With no regular or trial subscription, `FieldValue.delete()` removes the
                    // `premium` field from the stored user.
                    if (apphudSubscription3 == null) {
                        FieldValue premiumValue = FieldValue.delete();
                        callable = new SaveUserCallable(draftUser, MapsKt.mapOf(new Pair<>("premium", premiumValue)), null);
                    } else {
                        // `LinkedHashMap` keeps the three premium fields in insertion order.
                        Map premium = new LinkedHashMap();
                        premium.put("product_id", apphudSubscription3.getProductId());
                        premium.put("product_expired_at", apphudSubscription3.getExpiresAt());
                        premium.put("product_auto_renewable", apphudSubscription3.isAutoRenewEnabled());
                        Map userFields = MapsKt.mapOf(new Pair<>("premium", premium));
                        callable = new SaveUserCallable(draftUser, userFields, apphudSubscription3);
                    }
                    // The save runs only when the returned Single is subscribed.
                    return new SingleFromCallable<>(callable);
                }
                Logger.log("syncPurchase failed");
                return new SingleJust<>(subscriptions);
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Pushes the remaining session time to the view when one is attached, and always stores it
        // on the presenter so it survives while no view is attached.
        HomeFragment homeFragment = (HomeFragment) this.target;
        Long l = (Long) obj;
        HomePresenter presenter = homeFragment.getPresenter();
        long longValue = l.longValue();
        HomeView homeView = presenter.view;
        if (homeView != null) {
            homeView.showTimeLeft(longValue);
        }
        presenter.sessionTimeLeft = longValue;
    }

    @Override
    public Task then(Object obj) {
        switch (this.kind) {
            // Starts both fetches before waiting; `whenAllComplete` succeeds even if one of them
            // fails, and `a5.m_2` then runs on the executor `config.b` with both tasks.
            case 7:
                cb.b_2 config = (cb.b_2) this.target;
                Task<db.d_2> firstTask = config.c.b();
                Task<db.d_2> secondTask = config.d.b();
                return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(config.b, new a5.m_2(config, firstTask, secondTask));
            default:
                // Ignores the input and wraps the stored target in an already completed task.
                com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
                return Tasks.forResult(response);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Completes `holder.b` whether the task succeeded or failed.
        za.i0_2.a_2 holder = (za.i0_2.a_2) this.target;
        holder.b.setResult(null);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 11:
                Logger.log("sendVerificationEmail: called");
                FirebaseAuth instance = FirebaseAuth.getInstance();
                FirebaseUser currentUser = instance.getCurrentUser();
                // When no user is signed in, no email is sent and nothing is reported.
                if (currentUser != null) {
                    currentUser.sendEmailVerification().addOnCompleteListener(new a.e(6));
                    return;
                }
                return;
            default:
                BasePresenter basePresenter = (ChangePasswordPresenter) this.target;
                // Navigation happens only while the presenter has an attached view.
                PasswordChangeContract changePasswordView = (PasswordChangeContract) basePresenter.view;
                if (changePasswordView != null) {
                    changePasswordView.navigateToAuth();
                    return;
                }
                return;
        }
    }

    @Override
    public void subscribe(io.reactivex.CompletableEmitter emitter) {
        // `signOut` returns synchronously, so the Completable finishes at once.
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.target;
        firebaseAuth.signOut();
        emitter.onComplete();
    }

    @Override
    public void c(sa.b_2 provider) {
        // Swaps the resolved provider into the delegate; from then on `AnalyticsDelegate` forwards
        // calls instead of dropping them.
        AnalyticsDelegate analyticsDelegate = (AnalyticsDelegate) this.target;
        analyticsDelegate.delegate = provider.get();
    }

    @Override
    public Object d() {
        return ((a5.d_2) this.target).k();
    }

    @Override
    public void e(y8.a_2 listener) {
        v8.a_2 proxy = (v8.a_2) this.target;
        // Holding the lock keeps the type check, the extra bookkeeping in `proxy.d` and the
        // registration consistent when another thread replaces `proxy.c`.
        synchronized (proxy) {
            // While `proxy.c` is a `y8.c_2`, the listener is also recorded in `proxy.d` before
            // being registered.
            if (proxy.c instanceof y8.c_2) {
                proxy.d.add(listener);
            }
            proxy.c.e(listener);
        }
    }

    @Override
    public Object then(Task task) {
        // Copies the task's outcome into the completion source, whether it is a result or an
        // exception.
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task with no exception raises `NullPointerException` here, not inside
            // `setException`.
            Objects.requireNonNull(exception);
            completionSource.setException(exception);
        }
        return null;
    }
}
