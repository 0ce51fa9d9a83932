/*
 * Checks when AppOpenManager shows an app-open ad as the process moves between background and
 * foreground. A screen gets an ad only if it implements AdRequestProvider; ProviderActivity is
 * such a screen and records the request it is told is ready. Each test starts the androidx.startup
 * provider so that process lifecycle events are dispatched. It then opens the splash, stops it to
 * send the process to the background, and brings a provider screen forward. Ad events logged
 * through TestSupport show whether a show was tried and opened.
 */
package org.fentavik.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdReadyListener;
import ads.AdRequestProvider;
import ads.FlaggedAdRequest;

import app.ads.AdRequestBase;

import online.alrarel.TestSupport;
import online.alrarel.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /** A screen that asks for an app-open ad; none of the app's screens does. */
    public static final class ProviderActivity extends Activity implements AdRequestProvider, AdReadyListener {
        /**
         * The last request the ad flow reported ready, or null until then.
         */
        FlaggedAdRequest ready;

        @Override
        public AdRequestBase getRequest() {
            return new AdRequestBase("quick_vpn", "AlraRel_Resume", "Resume_AppOpen", 0, 0);
        }

        @Override
        public AdReadyListener getListener() {
            return this;
        }

        @Override
        public void onAdReady(FlaggedAdRequest request) {
            ready = request;
        }
    }

    /** J11: the app's own screen starts the process without an ad; a return to the foreground on a provider shows one. */
    @Test
    public void foregroundStartShowsTheAdOnlyForARequestProvider() {
        // Runs the androidx.startup initializers, which initialize ProcessLifecycleOwner, so the
        // process has a foreground and background state to track.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "online.alrarel.androidx-startup");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.idle(100);
        assertNull(TestSupport.params("AdShowTry"));
        // ProcessLifecycleOwner reports the process stop only after a delay of its own, which the
        // 1000 ms idle below covers.
        splash.pause().stop();
        TestSupport.idle(1000); // the process goes to the background

        ActivityController<ProviderActivity> provider = Robolectric.buildActivity(ProviderActivity.class).setup();
        TestSupport.idle(100);
        assertEquals("Resume_AppOpen", provider.get().ready.placement);
        assertTrue(provider.get().ready.enabled);
        assertEquals("OPEN", TestSupport.params("AdShowTry").get("ad_type"));
        assertEquals("OPEN", TestSupport.params("AdOpened_USD").get("ad_type"));
        // The ad opened and has closed again by the end of the idle, so the shared flag is back to
        // false.
        assertFalse(AppOpenManager.adShowing);

        // Both screens are torn down and the process stop is allowed to settle, so the next test
        // begins with a stopped process.
        provider.pause().stop().destroy();
        splash.destroy();
        TestSupport.idle(1000);
    }

    /** J11: a screen destroyed after the next one started leaves the pending show that screen; an ad that fails to show is dropped. */
    @Test
    public void pendingShowKeepsTheCurrentScreenAndAFailedAdIsDropped() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "online.alrarel.androidx-startup");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop();
        TestSupport.idle(1000);

        // Only created, started and resumed, unlike setup; the splash is still alive when the
        // provider comes up.
        ActivityController<ProviderActivity> provider = Robolectric.buildActivity(ProviderActivity.class).create().start().resume();
        assertNull(provider.get().ready); // the ad is still loading
        // Destroying the older splash now must not take the pending show away from the provider,
        // which still gets an enabled request.
        splash.destroy();
        TestSupport.idle(100);
        assertTrue(provider.get().ready.enabled);

        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        manager.loadAd();
        TestSupport.idle(100);
        manager.showAd(null); // no activity of its own yet
        TestSupport.idle(100);
        // After the failed show the ad is no longer fresh, so it would not be shown again.
        assertFalse(manager.isAdFresh());
        // Detaches this extra manager from the process lifecycle so it cannot react to later
        // foreground changes.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
        provider.pause().stop().destroy();
        TestSupport.idle(1000);
    }
}
