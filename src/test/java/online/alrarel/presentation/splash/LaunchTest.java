/*
 * Checks what the app does on start: the launch count kept in the "smart" preferences and the init
 * started and completed events, and that a first SplashActivity shows the consent layout rather
 * than the loading one. The local servers start once for the class, and TestSupport.reset runs
 * after each test so that counts and events begin fresh.
 */
package online.alrarel.presentation.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import online.alrarel.TestSupport;

import org.fentavik.SmartManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void appStartCountsLaunchesAndLogsInit() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences smart = app.getSharedPreferences("smart", 0);
        // Robolectric already created the application for this test, and that counted one launch
        // before any call here.
        assertEquals(1, smart.getInt("launch", 0));
        assertTrue(TestSupport.events().contains("FentaVik_init_started"));
        assertTrue(TestSupport.events().contains("FentaVik_init_completed"));

        // A second init adds one more, so the stored count and getLaunchNo both read 2.
        SmartManager.init(app);
        assertEquals(2, smart.getInt("launch", 0));
        assertEquals(2, SmartManager.getLaunchNo(app));
    }

    @Test
    public void firstLaunchShowsConsent() {
        // No consent answer has been stored, so setup leaves the consent layout on screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.binding.consentLayout.getVisibility());
        assertEquals(View.GONE, splash.binding.loadingLayout.getVisibility());
    }
}
