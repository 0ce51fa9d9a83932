/*
 * Shows the user's email and subscription state on the profile screen and attaches click listeners
 * to its text views. Views are found through an id-keyed cache that onDestroyView empties.
 * bindUser fills the views from a User and from SubscriptionManager; it runs from initViews with
 * the saved draft and from onUserLoaded. onActivityResult sends request code 999 to a background
 * task whose observer goes to the presenter's disposables, and onSignedOut wipes the preferences
 * file before relaunching the main activity.
 */
package online.alrarel.presentation.profile;

import actions.ErrorConsumer;

import analytics.SuccessConsumer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import buttons.ConfirmButtonListener;

import clicks.ClickListener;

import app.core.DateFormats;

import io.reactivex.Single;

import app.injection.FragmentInjector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import listeners.ScreenClickListener;

import mvp.MvpView;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import online.alrarel.R;
import online.alrarel.common.AlraRelApplication;
import online.alrarel.common.base.BaseFragment;
import online.alrarel.common.base.BasePresenter;
import online.alrarel.domain.model.User;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.main.MainFragment;

import premium.PremiumClickListener;

import profile.auth.EditProfileClickListener;
import profile.auth.EditProfileView;
import profile.auth.GoogleAuthTokenFetcher;

import io.reactivex.internal.operators.single.SingleFromCallable;

import billing.SubscriptionInfo;
import billing.SubscriptionManager;

import kotlin.text.StringsKt;

public final class EditProfileFragment extends BaseFragment implements EditProfileView, MainFragment.FragmentHost {
    public static final int INITIAL_STATE = 0;

    /**
     * createPresenter returns this field as is, so it must be set before the base class asks for
     * the presenter, or null is returned.
     */
    public EditProfilePresenter presenter;
    /**
     * Maps an Integer view id to its View; it is filled lazily by findCachedView and emptied when
     * the view hierarchy is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    // Clears the stored preferences and returns to the main screen
    @Override
    public final void onSignedOut() {
        Context applicationContext = AlraRelApplication.Companion.getInstance().getApplicationContext();
        if (applicationContext != null) {
            // Clearing the whole "myPref" file removes every key in it, not only sign-in data;
            // apply writes asynchronously, so the relaunch below does not wait for the disk write.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("myPref", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor clearedEditor = editor.clear();
                    if (clearedEditor != null) {
                        clearedEditor.apply();
                    }
                }
            }
        }
        MainActivity.Launcher.INSTANCE.launch(getContext());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The base class handles the result first; this method then only reacts to its own request
        // code.
        super.onActivityResult(requestCode, resultCode, intent);
        EditProfilePresenter editProfilePresenter = this.presenter;
        // The result for request code 999 is processed in the background
        if (requestCode == 999) {
            // The fetcher's work runs on the io scheduler and its outcome is delivered on the main
            // thread.
            Single single = new SingleFromCallable<>(new GoogleAuthTokenFetcher(intent, editProfilePresenter)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new SuccessConsumer(2), new ErrorConsumer(2));
            single.subscribe(observer);
            // The observer is handed to the presenter's disposable collection instead of being
            // held by the fragment.
            editProfilePresenter.getDisposable().add(observer);
        }
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public final void initViews() {
        ((TextView) findCachedView(R.id.tvLogout)).setOnClickListener(new ScreenClickListener(5, this));
        ((TextView) findCachedView(R.id.tvUpgrade)).setOnClickListener(new ConfirmButtonListener(2, this));
        ((TextView) findCachedView(R.id.tvViewPackage)).setOnClickListener(new EditProfileClickListener());
        ((TextView) findCachedView(R.id.tvCancelPremium)).setOnClickListener(new PremiumClickListener(2, this));
        ((TextView) findCachedView(R.id.tvEdit)).setOnClickListener(new ClickListener(6, this));
        // Without a saved draft the email and account views keep their layout defaults until
        // onUserLoaded binds a user.
        User draft = User.Companion.getDraft();
        if (draft != null) {
            bindUser(draft);
        }
    }

    @Override
    public final void injectComponent(FragmentInjector appComponent) {
        appComponent.injectEditProfile(this);
    }

    @Override
    public final BasePresenter<EditProfileView> createPresenter() {
        return this.presenter;
    }

    @Override
    public final MvpView createViewContract() {
        return this;
    }

    // Looks up a view by id, caching it once found
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        // A miss with no root view, or an id not in the hierarchy, returns null and caches
        // nothing, so a later call looks it up again.
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    linkedHashMap.put(Integer.valueOf(id), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onUserLoaded(User user) {
        if (user != null) {
            // Saving the loaded user as the draft lets initViews and the presenter reuse it the
            // next time the screen is built; a null user is still bound, which clears the email
            // text.
            user.saveDraft();
        }
        bindUser(user);
    }

    @Override
    public final void onPageSelected(int position) {
        // Only this page, position 2, colours the status bar; any other page is ignored.
        if (position != 2) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DateFormats.setStatusBarColor(activity, R.color.profile_status_bar);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed keeps a recreated view from receiving
        // views that belong to the old hierarchy.
        clearViewCache();
    }

    public final void bindUser(User user) {
        ((TextView) findCachedView(R.id.tvEmail)).setText(user != null ? user.getEmail() : null);
        // A subscriber has the upgrade button hidden; everyone else takes the free-account branch
        // at the end.
        if (SubscriptionManager.hasActiveSubscription()) {
            ((TextView) findCachedView(R.id.tvUpgrade)).setVisibility(8);
            SubscriptionInfo subscription = SubscriptionManager.getSubscription();
            if (subscription != null) {
                String type = subscription.period;
                // Matching is case-sensitive and the first hit wins: a period of "monthly" selects
                // the month text, while "Monthly" matches nothing and leaves the account type text
                // unchanged.
                if (StringsKt.contains(type, "week", false)) {
                    ((TextView) findCachedView(R.id.tvAccountType)).setText(getString(2131886989));
                } else if (StringsKt.contains(type, "month", false)) {
                    ((TextView) findCachedView(R.id.tvAccountType)).setText(getString(2131886601));
                } else if (StringsKt.contains(type, "year", false)) {
                    ((TextView) findCachedView(R.id.tvAccountType)).setText(getString(2131886160));
                }
                // expiresAt is read as epoch milliseconds and shown in the default time zone, so
                // 86400000 becomes "02/01/1970 00:00" under UTC; a null value leaves "-".
                Long expireDate = subscription.expiresAt;
                String expireText = "-";
                try {
                    if (expireDate != null) {
                        expireText = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(expireDate.longValue()));
                    }
                } catch (Exception unused) {
                    // The placeholder text is kept when formatting fails
                }
                // Renewing and non-renewing subscriptions get different format strings, both given
                // the same expiry text.
                if (subscription.autoRenew) {
                    ((TextView) findCachedView(R.id.tv_active_subs_time)).setText(getString(2131886181, expireText));
                } else {
                    ((TextView) findCachedView(R.id.tv_active_subs_time)).setText(getString(2131886396, expireText));
                }
                ((TextView) findCachedView(R.id.tv_active_subs_time)).setVisibility(0);
                return;
            }
            // An active subscription with no details also returns here, so the free-account lines
            // below never run for a subscriber.
            return;
        }
        ((TextView) findCachedView(R.id.tvUpgrade)).setVisibility(0);
        ((LinearLayout) findCachedView(R.id.view_package)).setVisibility(8);
        ((TextView) findCachedView(R.id.tvAccountType)).setText(getString(2131886453));
        ((TextView) findCachedView(R.id.tv_active_subs_time)).setVisibility(8);
    }
}
