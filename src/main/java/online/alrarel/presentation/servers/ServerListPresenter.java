/*
 * Presenter for the server list, with only BasePresenter behaviour.
 */
package online.alrarel.presentation.servers;

import online.alrarel.common.base.BasePresenter;

public final class ServerListPresenter extends BasePresenter<mvp.MvpView> {
}
