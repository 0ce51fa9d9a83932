/*
 * Checks how the FCM token reaches the app and is passed on. SmartManager.init takes a token from
 * FirebaseMessaging and stores it, and FirebaseMessagingMasterService.onNewToken replaces the
 * stored one. Each accepted token goes to Singular and to MetricaMessagingService. Received
 * messages are forwarded to MetricaMessagingService as well.
 */
package org.fentavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.singular.sdk.Singular;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import online.alrarel.TestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingMasterServiceTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void tokenIsAskedOnceStoredAndHandedOnAndMessagesToo() {
        Application app = RuntimeEnvironment.getApplication();
        // Tokens are kept under fcm_token in the preferences file named "_".
        SharedPreferences prefs = app.getSharedPreferences("_", 0);
        // The app's start asked, and the stand-in had no token to give.
        assertNull(prefs.getString("fcm_token", null));
        FirebaseMessaging.setToken("tok1");
        SmartManager.init(app);
        assertEquals("tok1", prefs.getString("fcm_token", null));
        assertEquals("tok1", Singular.fcmDeviceToken);
        // With tok1 stored, a second init leaves it alone although tok2 is on offer, so a token is
        // taken only while none is stored.
        FirebaseMessaging.setToken("tok2");
        SmartManager.init(app);
        assertEquals("tok1", prefs.getString("fcm_token", null));

        FirebaseMessagingMasterService service = Robolectric.buildService(FirebaseMessagingMasterService.class).create().get();
        service.onNewToken("tok3");
        assertEquals("tok3", prefs.getString("fcm_token", null));
        assertEquals("tok3", Singular.fcmDeviceToken);
        // Only the last entry is checked, because earlier tokens may come before it in the list.
        assertEquals("tok3", MetricaMessagingService.tokens.get(MetricaMessagingService.tokens.size() - 1));
        RemoteMessage message = new RemoteMessage();
        service.onMessageReceived(message);
        assertSame(message, MetricaMessagingService.pushes.get(0));
    }
}
