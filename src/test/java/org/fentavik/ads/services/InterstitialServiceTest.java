/*
 * Checks that the onboarding skip still reaches MainActivity when no interstitial could be loaded.
 * The failed show is logged as AdShowTry with status missing, and a NoAd event is logged too.
 */
package org.fentavik.ads.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;

import online.alrarel.TestSupport;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.onboarding.OnBoardingActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void failedLoadReportsNoAdAndTheScreenStillGoesOn() {
        // Makes interstitial loads come back with no fill, so no ad is ready when the skip asks
        // for one.
        InterstitialAd.noFill = true;
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        onboarding.binding.tvSkip.performClick();
        TestSupport.idle(100);
        Map<String, Object> showTry = TestSupport.params("AdShowTry");
        assertEquals(false, showTry.get("success"));
        assertEquals("missing", showTry.get("status"));
        assertTrue(TestSupport.events().contains("NoAd"));
        // The next screen starts anyway, so a missing ad does not hold up navigation.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
