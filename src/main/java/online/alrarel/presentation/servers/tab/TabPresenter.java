/*
 * Presenter with no members of its own, typed to the base MVP view.
 */
package online.alrarel.presentation.servers.tab;

import online.alrarel.common.base.BasePresenter;

public final class TabPresenter
        extends BasePresenter<mvp.MvpView>
{
}
