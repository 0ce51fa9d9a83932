/*
 * Presenter with no behaviour of its own; onDestroy only delegates to BasePresenter.
 */
package online.alrarel.presentation.premium;

import online.alrarel.common.base.BasePresenter;

public final class PremiumPresenter extends BasePresenter<Object> {

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
