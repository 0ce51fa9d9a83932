/*
 * Presenter with no logic of its own; its only members are two public fields, a billing listener
 * and an app state holder.
 */
package online.alrarel.presentation.main;

import billing.PlayBillingListener;

import state.AppStateHolder;

import online.alrarel.common.base.BasePresenter;

public final class MainPresenter extends BasePresenter<Object> {

    public PlayBillingListener purchaseManager;

    public AppStateHolder adsManager;

    
    public MainPresenter() {
    }

}
