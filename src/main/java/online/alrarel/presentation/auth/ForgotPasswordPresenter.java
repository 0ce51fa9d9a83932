/*
 * Presenter for Refreshable views; it only exposes a public AppStateHolder field and adds nothing
 * else.
 */
package online.alrarel.presentation.auth;

import online.alrarel.callbacks.Refreshable;

import online.alrarel.common.base.BasePresenter;

import state.AppStateHolder;

public final class ForgotPasswordPresenter extends BasePresenter<Refreshable> {
    public AppStateHolder component;
}
