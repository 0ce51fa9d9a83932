/*
 * Fills the Servers page with a two-tab pager. Each tab is a new TabFragment whose EXTRA_SCREEN
 * argument tells it which list to show, and the TabLayout takes its tabs and titles from the same
 * adapter. The pager uses this fragment's child fragment manager, since the page itself sits
 * inside MainFragment's pager.
 */
package online.alrarel.presentation.servers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.injection.FragmentInjector;

import kotlin.jvm.internal.Intrinsics;

import mvp.MvpView;

import online.alrarel.R;
import online.alrarel.common.base.BaseFragment;
import online.alrarel.common.base.BasePresenter;
import online.alrarel.presentation.servers.tab.TabFragment;

/**
 * The Servers page of the main pager: a tab layout over the recommended and the all-locations
 * server tabs.
 */
public final class ServerListFragment extends BaseFragment<MvpView, ServerListPresenter> {
    /**
     * Set by injectServerList; createPresenter throws while it is still null.
     */
    public ServerListPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_server_list;
    }

    @Override
    public final void injectComponent(FragmentInjector fragmentInjector) {
        Intrinsics.checkNotNullParameter(fragmentInjector, "appComponent");
        fragmentInjector.injectServerList(this);
    }

    @Override
    public final BasePresenter<MvpView> createPresenter() {
        ServerListPresenter serverListPresenter = this.presenter;
        if (serverListPresenter != null) {
            return serverListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final MvpView createViewContract() {
        return this;
    }

    @Override
    public final void initViews() {
        View view = requireView();
        ViewPager viewPager = view.findViewById(R.id.serversPager);
        // Only the shown tab is resumed; the other stays started until it is selected.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                Bundle arguments = new Bundle();
                // Position 0 is RECOMMENDED and every other position is ALL_LOCATION; the titles
                // below use the same split.
                arguments.putString("EXTRA_SCREEN", position == 0 ? "RECOMMENDED" : "ALL_LOCATION");
                TabFragment fragment = new TabFragment();
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // getString here resolves to the fragment's method, since the adapter has none of
                // its own.
                return getString(position == 0 ? R.string.tab_recommended : R.string.tab_all_location);
            }
        });
        ((TabLayout) view.findViewById(R.id.serversTabs)).setupWithViewPager(viewPager);
    }
}
