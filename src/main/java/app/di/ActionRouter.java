package app.di;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import com.apphud.sdk.domain.ApphudSubscription;
import com.apphud.sdk.domain.ApphudSubscriptionStatus;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.ads.UserRepositoryImpl;
import billing.PlayBillingListener;
import billing.SaveUserCallable;
import ig.UserRepository;
import kg.HomeView;
import lh.Logger;
import ng.ChangePasswordView;
import profile.auth.EditProfileView;
import s9.PremiumSyncCallable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import online.alrarel.common.base.BasePresenter;
import online.alrarel.domain.model.User;
import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.home.HomePresenter;
import online.alrarel.presentation.password.ChangePasswordPresenter;
import online.alrarel.presentation.profile.EditProfilePresenter;

public final class ActionRouter implements jd.b_2, b5.b_2.a_2, a5.y_2.a_2, y8.b_2, y6.a_2, sa.a_2.a_3, y6.d_2, y6.h_2, ed.d_2,
        jd.c_2, jd.a_2, Observer {
    public final int kind;
    public final Object target;

    public ActionRouter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object val$event) {
        switch (this.kind) {
            case 0:
                ((y6.j_2) this.target).b(val$event);
                return;
            default:
                BasePresenter basePresenter = (EditProfilePresenter) this.target;
                User user = (User) val$event;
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
        int i = this.kind;
        ApphudSubscription apphudSubscription = null;
        switch (i) {
            case 1:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(j));
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(j), set);
                    }
                    set.add(new a5.y_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            default:
                PlayBillingListener playBillingListener = (PlayBillingListener) this.target;
                List subscriptions = (List) obj;
                UserRepository userRepository = playBillingListener.userRepository;
                if (userRepository == null) {
                    qe.g.l("userRepository");
                    throw null;
                }
                UserRepositoryImpl repository = (UserRepositoryImpl) userRepository;
                UserRepositoryImpl.update$default(repository, 2, subscriptions, 12);
                User draftUser = User.Companion.getDraft();
                String email = draftUser != null ? draftUser.getEmail() : null;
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
                    if (apphudSubscription3 == null) {
                        q9.j_2.c_2 premiumValue = q9.j_2.a;
                        callable = new PremiumSyncCallable(draftUser, 1, a.s_2.S(new de.e<>("premium", premiumValue)));
                    } else {
                        Map premium = new LinkedHashMap();
                        premium.put("product_id", apphudSubscription3.getProductId());
                        premium.put("product_expired_at", apphudSubscription3.getExpiresAt());
                        premium.put("product_auto_renewable", apphudSubscription3.isAutoRenewEnabled());
                        Map userFields = a.s_2.S(new de.e<>("premium", premium));
                        callable = new SaveUserCallable(draftUser, userFields, apphudSubscription3);
                    }
                    return new sd.k<>(callable);
                }
                Logger.log("syncPurchase failed");
                return new sd.m_2<>(subscriptions);
        }
    }

    @Override
    public void onChanged(Object obj) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        Long l = (Long) obj;
        HomePresenter presenter = homeFragment.getPresenter();
        long longValue = l.longValue();
        HomeView homeView = presenter.view;
        if (homeView != null) {
            homeView.showSelectedId(longValue);
        }
        presenter.selectedId = longValue;
    }

    @Override
    public y6.i_2 f(Object obj) {
        switch (this.kind) {
            case 7:
                cb.b_2 config = (cb.b_2) this.target;
                y6.i_2<db.d_2> firstTask = config.c.b();
                y6.i_2<db.d_2> secondTask = config.d.b();
                return y6.l.g(firstTask, secondTask).j(config.b, new a5.m_2(config, firstTask, secondTask));
            default:
                com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
                return y6.l.e(response);
        }
    }

    @Override
    public void onComplete(y6.i_2 task) {
        za.i0_2.a_2 holder = (za.i0_2.a_2) this.target;
        holder.b.d(null);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 11:
                Logger.log("sendVerificationEmail: called");
                FirebaseAuth instance = FirebaseAuth.getInstance();
                FirebaseUser currentUser = instance.f;
                if (currentUser != null) {
                    FirebaseAuth instance2 = FirebaseAuth.getInstance(currentUser.p());
                    instance2.h(currentUser, false).k(new h1.s_2(25, currentUser)).c(new a.e(6));
                    return;
                }
                return;
            default:
                BasePresenter basePresenter = (ChangePasswordPresenter) this.target;
                ChangePasswordView changePasswordView = (ChangePasswordView) basePresenter.view;
                if (changePasswordView != null) {
                    changePasswordView.onPasswordChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public void a(od.b_2.a_2 emitter) {
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.target;
        firebaseAuth.d();
        emitter.a();
    }

    @Override
    public void c(sa.b_2 provider) {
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
        synchronized (proxy) {
            if (proxy.c instanceof y8.c_2) {
                proxy.d.add(listener);
            }
            proxy.c.e(listener);
        }
    }

    @Override
    public Object g(y6.i_2 task) {
        y6.j_2 completionSource = (y6.j_2) this.target;
        if (task.q()) {
            completionSource.d(task.m());
        } else {
            Exception exception = task.l();
            Objects.requireNonNull(exception);
            completionSource.c(exception);
        }
        return null;
    }
}
