package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Map;

import online.alrarel.TestSupport;

import org.fentavik.SmartManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /** J27: SmartManager's events reach AppMetrica and Firebase with their params; a null value stays null. */
    @Test
    public void eventsReachBothStandInsWithTheirParams() {
        Application app = RuntimeEnvironment.getApplication();
        // The same counter arrives as an Integer in the AppMetrica params map but as a long in the
        // Firebase Bundle, so each assertion uses its own type.
        assertEquals(1, TestSupport.params("FentaVik_init_started").get("launch"));
        assertEquals(1L, lastBundle(app, "FentaVik_init_started").getLong("launch"));

        // A Throwable without a message, as init's catch blocks often get.
        SmartManager.reportInitError(app, new IllegalStateException(), "AdMob");
        // The event name is the fixed prefix followed by the network name passed to
        // reportInitError.
        Map<String, Object> params = TestSupport.params("FentaVik_init_failed_AdMob");
        assertTrue(params.containsKey("message"));
        // The key must be present with a null value; if the key were dropped, containsKey would
        // fail even though get returns null.
        assertNull(params.get("message"));
        Bundle bundle = lastBundle(app, "FentaVik_init_failed_AdMob");
        assertTrue(bundle.containsKey("message"));
        assertNull(bundle.getString("message"));
    }

    private static Bundle lastBundle(Application app, String name) {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).events;
        // The scan runs from the end, so the latest event of that name wins; the result is null
        // when no such event was logged.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).first.equals(name)) return events.get(i).second;
        }
        return null;
    }
}
