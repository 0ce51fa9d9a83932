/*
 * Exercises AttributionManager's exchange with the test attribution server. It covers the install
 * report and the id the server returns, and retries against a port that refuses connections. It
 * also covers paid ad events, which are numbered, stored and posted as RegisterActions.php
 * requests. The tests poll with TestSupport.idleUntil until a condition on the manager or on the
 * recorded events holds, and they read state through AttributionManager.getInstance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

import online.alrarel.TestSupport;
import online.alrarel.presentation.main.MainActivity;

import org.fentavik.SmartManager;
import org.fentavik.ads.services.InterstitialInternalService;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttributionManagerTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /** J28: the app's start reports the install to the server and stores the id it answers. */
    @Test
    public void installReportStoresTheServersId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AttributionManager manager = AttributionManager.getInstance(app);
        // Polls, with a bound, until the server's answer has set a tid.
        TestSupport.idleUntil(100, () -> manager.installData.hasTid());

        // The test server answers with local- followed by the install id that was sent, and the
        // same id must be in the stored install data.
        assertEquals("local-" + manager.installData.installId, manager.installData.tid);
        assertTrue(app.getSharedPreferences("attribution", 0).getString("install_data", "").contains(manager.installData.tid));
    }

    /** J28: with the server down each request is retried, the first three failures logged, and it gives up after the 100th retry. */
    @Test
    public void failingServerIsRetriedUpToTheCap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Kept so the finally block can point later tests back at the working server.
        String url = System.getProperty("attribution.url");
        try {
            System.setProperty("attribution.url", "http://127.0.0.1:" + TestSupport.closedPort() + "/");
            // Clearing the stored install data makes the next start report the install again.
            app.getSharedPreferences("attribution", 0).edit().clear().commit();
            TestSupport.reset(); // the next start is a fresh process's
            SmartManager.init(app);
            // Waits for the give-up event; against a closed port every try fails at once.
            TestSupport.idleUntil(10_000, () -> TestSupport.events().contains("AttributionRequestFailureFinal"));
        } finally {
            System.setProperty("attribution.url", url);
        }
        // Of all the failures, only the first three are logged as AttributionRequestFailure
        // events.
        assertEquals(3, Collections.frequency(TestSupport.events(), "AttributionRequestFailure"));
        assertEquals("Install", TestSupport.params("AttributionRequestFailureFinal").get("requestName"));
        assertFalse(AttributionManager.getInstance(app).installData.hasTid());
    }

    /** J12: a paid event on the interstitial the app loaded through its service is numbered, stored and sent to the server. */
    @Test
    public void paidEventOfTheAppsInterstitialIsRecordedAndSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AttributionManager manager = AttributionManager.getInstance(app);
        TestSupport.idleUntil(100, () -> manager.installData.hasTid());
        Robolectric.buildActivity(MainActivity.class).setup();
        // The ad exists only once the interstitial service has been created and its first slot has
        // loaded.
        TestSupport.idleUntil(10, () -> InterstitialInternalService.instance != null
                && InterstitialInternalService.instance.interstitialAd.slots[0].ad != null);
        InterstitialAd ad = InterstitialInternalService.instance.interstitialAd.slots[0].ad;
        // 2500 micros in USD is 2500 / 1000000 = 0.0025 dollars, the cost checked below.
        ad.getOnPaidEventListener().onPaidEvent(new AdValue(1, "USD", 2500));

        // The first action gets number 0 and raises the count to 1.
        assertEquals(1, (int) manager.getActionSettings().actionsCount);
        assertEquals(0.0025, TestSupport.params("PaidAction").get("cost"));
        assertEquals("USD", TestSupport.params("AdPaid").get("currency"));
        // The action list empties once the batch has been sent.
        TestSupport.idleUntil(100, () -> manager.getActionSettings().actions.isEmpty());
        assertTrue(manager.getActionSettings().actions.isEmpty());
        String sent = null;
        // Iterates over a copy because the server may still be adding requests; the last
        // RegisterActions.php request wins.
        for (String request : new ArrayList<>(TestSupport.attributionServer.requests)) {
            if (request.startsWith("RegisterActions.php ")) sent = request;
        }
        // The request text is the failure message, so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("\"actionType\":\"INTR\"") && sent.contains("\"actionNo\":0") && sent.contains("\"cost\":0.0025"));
    }

    /** J12: attribution data with a lone percent sign is sent as it is, and the paid event is still logged. */
    @Test
    public void paidEventWithAPercentSignInTheAttributionIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        // Here a % is not followed by two hex digits, and the logged sub must still keep it
        // verbatim.
        AttributionManager.getInstance(app).getAttributionData(true).subId = "50%";
        AttributionTracker.onAdPaid(app, "ca-app-pub-1/2", new AdValue(1, "USD", 2500), "INTR", "quick_vpn", "AlraRel_Main", "Main_Interstitial");

        assertEquals("50%", TestSupport.params("AdPaid").get("sub"));
    }
}
