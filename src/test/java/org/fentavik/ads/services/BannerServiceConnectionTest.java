/*
 * Checks that a banner loaded while the splash is up is the same view the main fragment later
 * shows. The splash binds the banner service only to preload. The main fragment's bind moves that
 * view into adsContainer, and the slot then loads a new view for the next screen.
 */
package org.fentavik.ads.services;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.main.MainFragment;
import online.alrarel.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BannerAdManager;

/**
 * The connection shows a banner only when bound within 1 s of its construction: instrumenting its
 * package puts that clock on the looper's time, as on a device, not on the host's slow inflation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.fentavik.ads.services")
public class BannerServiceConnectionTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /** J10: the splash (showOnBind=false) only preloads; the main fragment's bind puts that banner in adsContainer. */
    @Test
    public void splashPreloadsAndTheMainFragmentShowsTheBanner() {
        // Consent is stored as not required before the splash starts, so the flow goes on to load
        // ads.
        RuntimeEnvironment.getApplication().getSharedPreferences("vpn_helper", 0).edit()
                .putBoolean("is_consent_screen_required", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.idle(100);
        // Takes the first slot of whichever service instance the map yields first.
        BannerAdManager.BannerSlot slot = SmartBannerInternalService.instances.values().iterator().next().bannerAd.slots[0];
        AdView preloaded = slot.view;
        assertTrue(slot.enabled);
        // No parent means the splash only loaded the view and never attached it.
        assertNull(preloaded.getParent());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment fragment = (MainFragment) main.getSupportFragmentManager().getFragments().get(0);
        ViewGroup container = (ViewGroup) fragment.findCachedViewById(R.id.adsContainer);
        // The container's first child is the very preloaded view, not a new one.
        assertSame(preloaded, container.getChildAt(0));
        // The slot has loaded a fresh view for the next screen.
        assertNotSame(preloaded, slot.view);
        assertTrue(slot.enabled);
    }
}
