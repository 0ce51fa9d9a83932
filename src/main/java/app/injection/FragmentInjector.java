package app.injection;

import online.alrarel.presentation.auth.AuthFragment;
import online.alrarel.presentation.auth.ForgotPasswordFragment;
import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.main.MainFragment;
import online.alrarel.presentation.other.policy.PrivatePolicyFragment;
import online.alrarel.presentation.password.ChangePasswordFragment;
import online.alrarel.presentation.premium.PremiumFragment;
import online.alrarel.presentation.profile.EditProfileFragment;
import online.alrarel.presentation.servers.ServerListFragment;

/**
 * Injects dependencies into specific Fragment classes.
 *
 * <p>Each Fragment has a corresponding inject method that:
 * <ol>
 *     <li>Creates the Presenter instance</li>
 *     <li>Wires up the Presenter's dependencies</li>
 *     <li>Assigns the Presenter to the Fragment</li>
 * </ol>
 */
public interface FragmentInjector {

    /**
     * Injects dependencies into {@link MainFragment}.
     */
    void injectMain(MainFragment fragment);

    /**
     * Injects dependencies into {@link ServerListFragment}.
     */
    void injectServerList(ServerListFragment fragment);

    /**
     * Injects dependencies into {@link EditProfileFragment}.
     */
    void injectEditProfile(EditProfileFragment fragment);

    /**
     * Injects dependencies into {@link PrivatePolicyFragment}.
     * This Fragment currently doesn't require external dependencies.
     */
    void injectPrivacyPolicy(PrivatePolicyFragment fragment);

    /**
     * Injects dependencies into {@link ForgotPasswordFragment}.
     */
    void injectForgotPassword(ForgotPasswordFragment fragment);

    /**
     * Injects dependencies into {@link HomeFragment}.
     */
    void injectHome(HomeFragment fragment);

    /**
     * Injects dependencies into {@link ChangePasswordFragment}.
     */
    void injectChangePassword(ChangePasswordFragment fragment);

    /**
     * Injects dependencies into {@link AuthFragment}.
     */
    void injectAuth(AuthFragment fragment);

    /**
     * Injects dependencies into {@link PremiumFragment}.
     */
    void injectPremium(PremiumFragment fragment);
}
