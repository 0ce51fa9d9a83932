/*
 * Runs VpnService under Robolectric and checks, as the tests advance time, the connection states
 * it broadcasts, the foreground notification it posts and the session time it counts down and
 * stores. Each test seeds the remaining milliseconds, starts the service with a command extra and
 * idles for a set time. It then reads the notification's custom view and the stored value; a stop
 * command and running out of time both end in the disconnected state. Servers start once for the
 * class, and TestSupport.reset runs after every test.
 */
package online.alrarel.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import online.alrarel.R;
import online.alrarel.TestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class VpnServiceTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Session time is kept in the session_time_pref file under session_time_left, as a string of
     * milliseconds.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("session_time_pref", 0);

    private ServiceController<VpnService> start(String command) {
        // Every start asks for country DE and passes the command as an extra; create runs before
        // startCommand, which gets start id 1.
        Intent intent = new Intent(app, VpnService.class).putExtra("command", command).putExtra("country", "DE");
        return Robolectric.buildService(VpnService.class, intent).create().startCommand(0, 1);
    }

    /** The text the foreground notification's custom view shows under id. */
    private String notificationText(int id) {
        // 1002 is the id the service goes foreground with, as the first test checks;
        // contentView.apply inflates the RemoteViews so a TextView can be read from the result.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1002);
        View view = notification.contentView.apply(app, null);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void connectedGoesForegroundCountsDownAndSavesEvery30sAndOnStop() {
        prefs.edit().putString("session_time_left", "65000").commit();
        List<String> states = new ArrayList<>();
        // Collects every connectionState broadcast in order, so the connecting step before
        // connected is checked too.
        LocalBroadcastManager.getInstance(app).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context c, Intent i) {
                states.add(i.getStringExtra("state"));
            }
        }, new android.content.IntentFilter("connectionState"));
        ServiceController<VpnService> controller = start("start");
        TestSupport.idle(1100);
        assertEquals(List.of("connecting", "connected"), states);
        Notification foreground = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(foreground);
        assertEquals("vpn_service", foreground.getChannelId());
        assertEquals(1002, shadowOf(controller.get()).getLastForegroundNotificationId());
        TestSupport.idle(5000);
        // 65000 ms less about five seconds of counting leaves 59xxx ms, which the clock shows in
        // whole seconds as 00:00:59.
        assertEquals("00:00:59", notificationText(R.id.txtTime));
        assertTrue(prefs.getString("session_time_left", "").startsWith("60"));
        // Thirty more seconds bring the next save, 30000 ms lower than the one before, so the
        // stored value now starts with 30.
        TestSupport.idle(30000);
        assertTrue(prefs.getString("session_time_left", "").startsWith("30"));

        // The stop reaches the same running instance, with start id 2.
        controller.get().onStartCommand(new Intent(app, VpnService.class).putExtra("command", "stop"), 0, 2);
        TestSupport.idle(100);
        assertEquals("disconnected", VpnService.lastState);
        // On stop the in-memory remaining time is written. It is below 30000 because the count
        // went on past the last periodic save.
        assertEquals(String.valueOf(controller.get().getSessionTimeLeft().getValue()), prefs.getString("session_time_left", ""));
        assertTrue(controller.get().getSessionTimeLeft().getValue() < 30000);
    }

    @Test
    public void timeOutWritesZeroShowsTextAndDisconnects() {
        // 3000 ms left runs out well within the 6000 ms idle, so the service ends the session by
        // itself.
        prefs.edit().putString("session_time_left", "3000").commit();
        start("start");
        TestSupport.idle(6000);
        assertEquals("0", prefs.getString("session_time_left", ""));
        assertEquals("disconnected", VpnService.lastState);
        assertEquals(app.getString(R.string.disconnected_dialog), notificationText(R.id.txtStatus));
    }
}
