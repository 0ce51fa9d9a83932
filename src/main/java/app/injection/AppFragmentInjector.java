/*
 * Builds each screen's presenter with new, sets its public dependency fields, and only then stores
 * it in the fragment's presenter field. Dependencies come from createClient, which builds an
 * AnonymousDataUploader from the application context held in the application field. Some
 * presenters also get that context directly through getAppContext. No state is kept between calls
 * except the two constructor fields, so the inject methods can run in any order.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import billing.PlayBillingListener;

import di.AppModule;

import app.ads.AnonymousDataUploader;

import online.alrarel.presentation.auth.AuthFragment;
import online.alrarel.presentation.auth.AuthPresenter;
import online.alrarel.presentation.auth.ForgotPasswordFragment;
import online.alrarel.presentation.auth.ForgotPasswordPresenter;
import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.home.HomePresenter;
import online.alrarel.presentation.main.MainFragment;
import online.alrarel.presentation.main.MainPresenter;
import online.alrarel.presentation.other.policy.PrivatePolicyFragment;
import online.alrarel.presentation.other.policy.PrivatePolicyPresenter;
import online.alrarel.presentation.password.ChangePasswordFragment;
import online.alrarel.presentation.password.ChangePasswordPresenter;
import online.alrarel.presentation.premium.PremiumFragment;
import online.alrarel.presentation.premium.PremiumPresenter;
import online.alrarel.presentation.profile.EditProfileFragment;
import online.alrarel.presentation.profile.EditProfilePresenter;
import online.alrarel.presentation.servers.ServerListFragment;
import online.alrarel.presentation.servers.ServerListPresenter;

/**
 * Each call builds a new presenter and new AnonymousDataUploader instances; nothing is cached or shared between
 * fragments or between calls.
 */
public final class AppFragmentInjector implements FragmentInjector {
    public final AppModule appComponent;
    /**
     * Source of every context handed out here; if it is null, the first createClient or
     * getAppContext call throws NullPointerException.
     */
    public final Application application;

    public AppFragmentInjector(AppModule appComponent, Application application) {
        this.appComponent = appComponent;
        this.application = application;
    }
    @Override
    public void injectMain(MainFragment fragment) {
        MainPresenter presenter = new MainPresenter();
        // adsManager and the billing listener each get their own AnonymousDataUploader from separate createClient calls,
        // never the same instance.
        presenter.adsManager = createClient();

        // The listener gets its own uploader before it is stored as purchaseManager, so the
        // presenter receives it fully wired.
        PlayBillingListener billingListener = new PlayBillingListener();
        billingListener.userRepository = createClient();
        presenter.purchaseManager = billingListener;
        // Assigned last so the fragment only ever sees a presenter whose fields are already set.
        fragment.presenter = presenter;
    }
    @Override
    public void injectServerList(ServerListFragment fragment) {
        // This presenter gets no fields set, so it needs nothing from this injector.
        ServerListPresenter presenter = new ServerListPresenter();
        fragment.presenter = presenter;
    }
    @Override
    public void injectEditProfile(EditProfileFragment fragment) {
        EditProfilePresenter presenter = new EditProfilePresenter();
        presenter.userRepository = createClient();

        PlayBillingListener billingListener = new PlayBillingListener();
        billingListener.userRepository = createClient();
        // The presenter receives the application context, not the fragment's, so holding it does
        // not keep the fragment's activity alive.
        presenter.contextApp = getAppContext();
        fragment.presenter = presenter;
    }
    @Override
    public void injectPrivacyPolicy(PrivatePolicyFragment fragment) {
        PrivatePolicyPresenter presenter = new PrivatePolicyPresenter();
        fragment.presenter = presenter;
    }
    @Override
    public void injectForgotPassword(ForgotPasswordFragment fragment) {
        ForgotPasswordPresenter presenter = new ForgotPasswordPresenter();
        presenter.component = createClient();
        fragment.presenter = presenter;
    }
    @Override
    public void injectHome(HomeFragment fragment) {
        HomePresenter presenter = new HomePresenter();
        // As in injectEditProfile, contextApp is the process-wide application context.
        presenter.contextApp = getAppContext();
        createClient();
        fragment.presenter = presenter;
    }
    @Override
    public void injectChangePassword(ChangePasswordFragment fragment) {
        ChangePasswordPresenter presenter = new ChangePasswordPresenter();
        // The uploader is stored under the field name passwordService; the type is the same one
        // every other presenter receives.
        presenter.passwordService = createClient();
        fragment.presenter = presenter;
    }
    @Override
    public void injectAuth(AuthFragment fragment) {
        AuthPresenter presenter = new AuthPresenter();
        presenter.component = createClient();
        fragment.presenter = presenter;
    }
    @Override
    public void injectPremium(PremiumFragment fragment) {
        PremiumPresenter presenter = new PremiumPresenter();
        PlayBillingListener billingListener = new PlayBillingListener();
        billingListener.userRepository = createClient();
        fragment.presenter = presenter;
    }

    /**
     * Returns a new AnonymousDataUploader on every call, with appContext set to the application context, so callers never
     * share one.
     */
    public AnonymousDataUploader createClient() {
        // The context is passed to the constructor and then also written to appContext; both come
        // from getAppContext, which for an Application returns the same process-wide context each
        // time.
        AnonymousDataUploader client = new AnonymousDataUploader(getAppContext());
        client.appContext = getAppContext();
        return client;
    }

    public Context getAppContext() {
        // The application context lives as long as the process, unlike an activity or fragment
        // context, so presenters and uploaders can keep it past a screen's lifecycle.
        return application.getApplicationContext();
    }
}
