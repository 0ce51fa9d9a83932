/*
 * Presenter for UserListener views; it only exposes a public AppStateHolder field and adds nothing
 * else.
 */
package online.alrarel.presentation.auth;

import online.alrarel.callbacks.UserListener;

import online.alrarel.common.base.BasePresenter;

import state.AppStateHolder;

public final class AuthPresenter extends BasePresenter<UserListener> {
    public AppStateHolder component;
}
