/*
 * Premium page fragment whose views and presenter come from the base fragment and injection:
 * injectComponent fills the presenter field, createPresenter hands it to the base class, and the
 * fragment serves as its own view contract. initViews and onPageSelected do nothing, and viewCache
 * is emptied whenever the view is destroyed.
 */
package online.alrarel.presentation.premium;

import android.os.Bundle;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import online.alrarel.common.base.BaseFragment;
import online.alrarel.common.base.BasePresenter;
import online.alrarel.presentation.main.MainFragment;

import mvp.MvpView;

import app.injection.FragmentInjector;

import online.alrarel.R;

public final class PremiumFragment extends BaseFragment<Object, PremiumPresenter> implements MainFragment.FragmentHost {
    @Inject
    public PremiumPresenter presenter;

    /**
     * Nothing here fills this map; it is only cleared, both in clearViewCache and on view
     * destruction.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();


    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_premium;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.injectPremium(this);
    }

    @Override
    public final BasePresenter<Object> createPresenter() {
        // This returns the injected field, which stays null until injectComponent has run.
        return this.presenter;
    }

    @Override
    public final MvpView createViewContract() {
        return this;
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


}
