/*
 * Declares a presenter with no behaviour beyond BasePresenter, typed on Object as its view.
 */
package online.alrarel.presentation.other.policy;

import online.alrarel.common.base.BasePresenter;

public final class PrivatePolicyPresenter extends BasePresenter<Object> {
}
