/*
 * Checks two edge cases of MainActivity.showRewardedAd. The first is a show asked for before any
 * rewarded slot has loaded. The second is a show that comes due after the screen has begun to
 * finish. Results are read from the AdShowTry event's params and, for the second case, from the
 * stored session time.
 */
package org.fentavik.ads.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;

import java.util.Map;

import online.alrarel.TestSupport;
import online.alrarel.presentation.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RewardedServiceConnectionTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /** J9: a show before any slot has loaded fails at once and says so, instead of waiting. */
    @Test
    public void showWithNothingLoadedReportsFailure() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = controller.get();
        // Only created, not yet started, so nothing has been bound or loaded.
        assertEquals(0, main.getRewardCount());

        // Called before start and resume, while no slot can have loaded.
        main.showRewardedAd(0, 0, "AlraRel_Notification", "AddSessionTime_Rewarded");
        controller.start().resume();
        TestSupport.idle(100); // the bind: its preload starts, then the queued show runs

        Map<String, Object> showTry = TestSupport.params("AdShowTry");
        assertNotNull(showTry);
        assertEquals(false, showTry.get("success"));
        assertEquals("missing", showTry.get("status"));
        assertEquals("AddSessionTime_Rewarded", showTry.get("placement"));
        assertFalse(TestSupport.events().contains("REWA_impression"));
    }

    /** J9: a show that comes due after the screen began to finish still completes the request, so the time is added. */
    @Test
    public void showDueOnAFinishingScreenStillCompletes() {
        SharedPreferences time = RuntimeEnvironment.getApplication().getSharedPreferences("session_time_pref", 0);
        // Ten minutes left, stored as 600000 ms.
        time.edit().putString("session_time_left", "600000").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(500);

        // The show comes due only after finish has been called, within the 1500 ms idle.
        main.showRewardedAd(1000, 0, "AlraRel_Notification", "AddSessionTime_Rewarded");
        main.finish();
        TestSupport.idle(1500);

        assertEquals("invalid_ui", TestSupport.params("AdShowTry").get("status"));
        // 600000 + 1800000 = 2400000: thirty minutes are added to the ten left, even though the
        // show reported invalid_ui.
        assertEquals("2400000", time.getString("session_time_left", ""));
    }
}
