/*
 * Declares an MvpView that is told when a User is added or removed.
 */
package online.alrarel.callbacks;

import online.alrarel.domain.model.User;

import mvp.MvpView;

public interface UserListener extends MvpView {
    void onUserRemoved(User user);

    void onUserAdded(User user);
}
