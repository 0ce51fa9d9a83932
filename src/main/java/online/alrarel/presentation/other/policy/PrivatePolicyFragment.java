/*
 * Gives BaseFragment what it needs for a screen with no view logic: the fragment_private_policy
 * layout id, an injection hook, the injected presenter and itself as view contract. initViews is
 * empty, and onDestroyView clears viewCache.
 */
package online.alrarel.presentation.other.policy;

import java.util.LinkedHashMap;

import online.alrarel.common.base.BaseFragment;
import online.alrarel.common.base.BasePresenter;

import app.injection.FragmentInjector;

import mvp.MvpView;

import kotlin.jvm.internal.Intrinsics;

import online.alrarel.R;

public final class PrivatePolicyFragment extends BaseFragment<Object, PrivatePolicyPresenter> {
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Filled in by injectPrivacyPolicy; createPresenter depends on that having run.
     */
    public PrivatePolicyPresenter presenter;

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_private_policy;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void injectComponent(FragmentInjector fragmentInjector) {
        Intrinsics.checkNotNullParameter(fragmentInjector, "appComponent");
        // Must run before createPresenter, which throws UninitializedPropertyAccessException if
        // presenter is still null.
        fragmentInjector.injectPrivacyPolicy(this);
    }

    @Override
    public final BasePresenter<Object> createPresenter() {
        PrivatePolicyPresenter privatePolicyPresenter = this.presenter;
        if (privatePolicyPresenter != null) {
            return privatePolicyPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final MvpView createViewContract() {
        // The fragment itself serves as the view contract.
        return this;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
