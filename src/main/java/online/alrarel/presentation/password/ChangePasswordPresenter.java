/*
 * Declares a presenter for PasswordChangeContract views that holds an AppStateHolder field,
 * passwordService, which no code here assigns.
 */
package online.alrarel.presentation.password;

import state.AppStateHolder;

import contract.PasswordChangeContract;

import online.alrarel.common.base.BasePresenter;

public final class ChangePasswordPresenter extends BasePresenter<PasswordChangeContract> {
    public AppStateHolder passwordService;
}
