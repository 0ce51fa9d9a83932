/*
 * Builds the main pager and keeps it in step with the bottom navigation. A nav tap calls showPage,
 * and the pager's change listener then marks the matching nav item, so NAV_ITEMS index i always
 * stands for pager position i. Whether a user is signed in is read once in initViews and fixed in
 * the adapter; it decides whether the third page is Premium or Profile, and which label that nav
 * item shows. Free users also get a banner connection, which onDestroy releases.
 * findCachedViewById serves every view lookup from viewCache after the first lookup.
 */
package online.alrarel.presentation.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.MultiCallback;
import app.injection.FragmentInjector;

import billing.SubscriptionManager;

import kotlin.jvm.internal.Intrinsics;

import online.alrarel.R;
import online.alrarel.common.base.BaseFragment;
import online.alrarel.common.base.BasePresenter;
import online.alrarel.common.widget.NonSwipeAbleViewPager;
import online.alrarel.common.widget.bottomnav.BottomNavItem;
import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.premium.PremiumFragment;
import online.alrarel.presentation.profile.EditProfileFragment;
import online.alrarel.presentation.servers.ServerListFragment;

import org.fentavik.ads.services.BannerServiceConnection;

/**
 * The main screen: a pager of Home, Servers and Premium (Profile when a user is signed in),
 * switched by the bottom navigation, above the banner container.
 */
public final class MainFragment extends BaseFragment<Object, MainPresenter> {
    /**
     * Order matters: index i is both the nav item and the pager position it opens.
     */
    private static final int[] NAV_ITEMS = {R.id.navHome, R.id.navServers, R.id.navPremium};

    public MainPresenter presenter;
    public ViewPagerAdapter viewPagerAdapter;
    /**
     * Null for subscribers, so onDestroy checks for null before unbinding.
     */
    public BannerServiceConnection bannerService;

    /** A page that wants to know when it becomes the current one. */
    public interface FragmentHost {
        void onPageSelected(int position);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public final void injectComponent(FragmentInjector fragmentInjector) {
        Intrinsics.checkNotNullParameter(fragmentInjector, "appComponent");
        fragmentInjector.injectMain(this);
    }

    @Override
    public final BasePresenter<Object> createPresenter() {
        MainPresenter mainPresenter = this.presenter;
        if (mainPresenter != null) {
            return mainPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final Object createViewContract() {
        return this;
    }

    @Override
    public final void initViews() {
        // Uses the child fragment manager because the pages live inside this fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), isUserAuthenticated());
        NonSwipeAbleViewPager viewPager = (NonSwipeAbleViewPager) findCachedViewById(R.id.viewPager);
        // With three pages, a limit of 2 keeps all of them created, so switching pages does not
        // rebuild Home or Servers.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectNavItem(position);
            }
        });
        for (int i = 0; i < NAV_ITEMS.length; i++) {
            final int position = i;
            findCachedViewById(NAV_ITEMS[i]).setOnClickListener(v -> showPage(position));
        }
        if (viewPagerAdapter.authenticated) {
            ((BottomNavItem) findCachedViewById(R.id.navPremium)).textView.setText(R.string.account);
        }
        // The listener fires only on changes, so the first page's nav item is marked here
        // directly.
        selectNavItem(viewPager.getCurrentItem());
        // Subscribers see no ads; the container itself is shown or hidden by MainActivity.
        if (!SubscriptionManager.hasActiveSubscription()) {
            bannerService = new BannerServiceConnection(requireActivity(), 0, "AlraRel_Main", "main_screen",
                    "Main_Banner", new MultiCallback(11, this), true);
        }
    }

    @Override
    public void onDestroy() {
        // Unbinds only a connection that is still bound, since unbinding one that is not bound
        // throws.
        if (bannerService != null && bannerService.bound) {
            requireActivity().unbindService(bannerService);
        }
        super.onDestroy();
    }

    /**
     * Passing false jumps straight to the page without scrolling; the page change listener then
     * updates the nav items.
     */
    public void showPage(int position) {
        ((ViewPager) findCachedViewById(R.id.viewPager)).setCurrentItem(position, false);
    }

    private void selectNavItem(int position) {
        for (int i = 0; i < NAV_ITEMS.length; i++) {
            ((BottomNavItem) findCachedViewById(NAV_ITEMS[i])).setSelected(i == position);
        }
    }

    /**
     * The view under id in this fragment's view, kept in viewCache until the view is destroyed.
     */
    public View findCachedViewById(int id) {
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Misses are not cached, so a lookup made before the view exists returns null and is
            // tried again next time.
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The three pages; currentFragment is the page shown now.
     */
    public static final class ViewPagerAdapter extends FragmentPagerAdapter {
        public final boolean authenticated;
        /**
         * Remembers the page last reported, so setPrimaryItem reports each change only once.
         */
        public Fragment currentFragment;

        public ViewPagerAdapter(FragmentManager fragmentManager, boolean authenticated) {
            // Only the shown page is resumed and the others stay started, which is why
            // HomeFragment refreshes itself in onResume.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.authenticated = authenticated;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // getItem runs only when no fragment exists yet for a position; after that the
            // fragment manager reuses the one it holds.
            switch (position) {
                case 0:
                    return new HomeFragment();
                case 1:
                    return new ServerListFragment();
                default:
                    // Covers position 2; authenticated is fixed at construction, so a sign-in
                    // change needs a new adapter.
                    return authenticated ? new EditProfileFragment() : new PremiumFragment();
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this repeatedly, for example on layout, so the identity check keeps
            // onPageSelected to real page changes.
            super.setPrimaryItem(container, position, object);
            if (currentFragment != object) {
                currentFragment = (Fragment) object;
                if (object instanceof FragmentHost) {
                    ((FragmentHost) object).onPageSelected(position);
                }
            }
        }
    }
}
