package online.alrarel.callbacks;

import online.alrarel.domain.model.User;

import wf.b_2;

/**
 * Listener for user list changes; each callback receives the user that was added or removed.
 */
public interface UserListener extends b_2 {
    void onUserRemoved(User user);

    void onUserAdded(User user);
}
