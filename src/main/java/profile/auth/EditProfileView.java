/*
 * Callbacks through which a presenter tells the screen that the user signed out or that a user was
 * loaded.
 */
package profile.auth;

import mvp.MvpView;

import online.alrarel.domain.model.User;

public interface EditProfileView extends MvpView {
    void onSignedOut();

    void onUserLoaded(User user);
}
