/*
 * Lets the password presenter send the user to the auth screen through this view interface,
 * without knowing the view's concrete type.
 */
package contract;

import mvp.MvpView;

/**
 * View of the change-password screen.
 */
public interface PasswordChangeContract extends MvpView {
    void navigateToAuth();
}
