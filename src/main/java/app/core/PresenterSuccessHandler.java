/*
 * Runs as the success action of a presenter's RxJava call and forwards the result to whichever
 * view the presenter holds at that moment.
 */
package app.core;

import io.reactivex.functions.Action;

import online.alrarel.callbacks.Refreshable;
import online.alrarel.common.base.BasePresenter;

import profile.auth.EditProfileView;

/**
 * Completion of a presenter's background call: {@code kind} 7 (reset mail sent) reloads the
 * Refreshable view, 8 (signed out) tells the profile view. Nothing happens once the view is gone.
 */
public final class PresenterSuccessHandler implements Action {
    public final int kind;
    public final BasePresenter presenter;

    public PresenterSuccessHandler(int kind, BasePresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The view is read when the action runs, not when it was built, so a view detached in
        // between gets nothing.
        Object view = presenter.view;
        if (view == null) {
            return;
        }
        // Every kind other than 7 takes the signed-out branch, so its view must be an
        // EditProfileView or the cast throws.
        if (kind == 7) {
            ((Refreshable) view).reload();
        } else {
            ((EditProfileView) view).onSignedOut();
        }
    }
}
