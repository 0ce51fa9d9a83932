/*
 * Robolectric tests of the Home tab inside MainActivity's pager. They cover connect with its
 * preparation dialog, ad and VPN start, disconnect after confirmation, the add-time flows from the
 * notification and from Home, and dialogs restored after recreation. The remaining session time
 * lives as a string of milliseconds in the session_time_pref prefs. The app asks VpnService for a
 * start through an intent with a command extra; nextVpnStart picks that intent up, and the test
 * hands it to the bound service itself. Long looper idles stand in for the dialogs' countdowns and
 * the ad flows.
 */
package online.alrarel.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.common.dialog.ConfirmationDialog;
import online.alrarel.common.dialog.SimpleDialog;
import online.alrarel.common.dialog.connection.ConnectionPreparationDialog;
import online.alrarel.common.dialog.sessiontime.SessionTimeDialog;
import online.alrarel.domain.model.Server;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.main.MainFragment;
import online.alrarel.services.VpnService;

import org.fentavik.SmartManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /**
     * JUnit builds a fresh instance for each test, so this field is read per test after
     * Robolectric has set up that test's app.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences sessionTime() {
        // Mode 0 is MODE_PRIVATE; this is the file that holds session_time_left.
        return app.getSharedPreferences("session_time_pref", 0);
    }

    private static MainFragment main(MainActivity activity) {
        // MainActivity's first top-level fragment is the MainFragment that hosts the pager.
        return (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private MainActivity openMain(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // 500 ms of idling runs the startup work MainActivity posts, such as the service bind.
        TestSupport.idle(500);
        return activity;
    }

    private static HomeFragment home(MainActivity activity) {
        return (HomeFragment) main(activity).viewPagerAdapter.currentFragment;
    }

    /** The next start the app asked of VpnService (PresenterThread asks from its own thread), or null. */
    private Intent nextVpnStart() throws InterruptedException {
        // The helper makes up to 100 rounds of 10 ms real sleep plus 10 ms of looper time. Started
        // intents without a command extra are consumed and skipped, so a later call cannot see
        // them.
        for (int i = 0; i < 100; i++) {
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                if (intent.hasExtra("command")) return intent;
            }
            Thread.sleep(10);
            TestSupport.idle(10);
        }
        return null;
    }

    private static DialogFragment dialog(FragmentManager fm, Class<?> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            // Only the manager's direct fragments are searched; the first one of the type is
            // returned.
            if (type.isInstance(f)) return (DialogFragment) f;
        }
        return null;
    }

    private static String text(HomeFragment home, int id) {
        return ((TextView) home.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void connectPreparesShowsAdStartsServiceThenDisconnectConfirms() throws Exception {
        // The saved draft is the chosen server, and its last argument DE is the country the start
        // intent carries.
        new Server("de-fra-01", "Germany", null, "Frankfurt", false, true, null, "DE").saveDraft();
        // 600000 ms is ten minutes of session time.
        sessionTime().edit().putString("session_time_left", "600000").commit();
        MainActivity activity = openMain(new Intent(app, MainActivity.class));
        HomeFragment home = home(activity);
        assertTrue(home.isServiceBound);
        FragmentManager fm = home.getParentFragmentManager();

        home.requireView().findViewById(R.id.btnConnect).performClick();
        TestSupport.idle(100);
        assertNotNull(dialog(fm, ConnectionPreparationDialog.class));
        // 15 s of looper time covers the preparation countdown and the ad that follows.
        TestSupport.idle(15000);
        assertNull(dialog(fm, ConnectionPreparationDialog.class));
        Intent start = nextVpnStart();
        assertEquals("start", start.getStringExtra("command"));
        assertEquals("DE", start.getStringExtra("country"));

        // The bound service runs the start intent directly with startId 1, since nothing else
        // delivers it.
        home.mService.onStartCommand(start, 0, 1);
        TestSupport.idle(10);
        assertEquals(app.getString(R.string.connecting), text(home, R.id.tvStatus));
        TestSupport.idle(3000);
        assertEquals(app.getString(R.string.connected), text(home, R.id.tvStatus));
        assertTrue(HomePresenter.isConnected());
        // 600000 ms minus the 2000 ms counted down so far leaves 598000 ms, which shows as
        // 00:09:58.
        assertEquals("00:09:58", text(home, R.id.tvTime));

        // Tapping connect while connected asks for confirmation before the stop is requested.
        home.requireView().findViewById(R.id.btnConnect).performClick();
        TestSupport.idle(100);
        ConfirmationDialog confirm = (ConfirmationDialog) dialog(fm, ConfirmationDialog.class);
        confirm.requireView().findViewById(R.id.btnConfirm).performClick();
        Intent stop = nextVpnStart();
        assertEquals("stop", stop.getStringExtra("command"));
        home.mService.onStartCommand(stop, 0, 2);
        TestSupport.idle(10000);
        assertEquals("disconnected", HomePresenter.currentState());
        assertEquals(app.getString(R.string.disconnected_dialog), text(home, R.id.tvStatus));
        // The stored time is the 598000 ms shown at 00:09:58, so the ten seconds spent
        // disconnecting took nothing off.
        assertEquals("598000", sessionTime().getString("session_time_left", ""));
    }

    @Test
    public void connectWithoutServerOrTimeDoesNotStart() throws Exception {
        // No server draft and no session time are stored here.
        HomeFragment home = home(openMain(new Intent(app, MainActivity.class)));
        FragmentManager fm = home.getParentFragmentManager();
        home.requireView().findViewById(R.id.btnConnect).performClick();
        TestSupport.idle(15000);
        assertNull(nextVpnStart());
        // Instead of starting, the tap moved the pager to item 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) home.requireActivity().findViewById(R.id.viewPager)).getCurrentItem());

        // With a server but still no time, connect shows the session-time dialog and skips the
        // preparation dialog.
        new Server("de-fra-01", "Germany", null, "Frankfurt", false, true, null, "DE").saveDraft();
        home.requireView().findViewById(R.id.btnConnect).performClick();
        TestSupport.idle(100);
        assertNotNull(dialog(fm, SessionTimeDialog.class));
        assertNull(dialog(fm, ConnectionPreparationDialog.class));
    }

    @Test
    public void notificationAddTimeShowsRewardedAdAndAdds30Minutes() throws Exception {
        new Server("de-fra-01", "Germany", null, "Frankfurt", false, true, null, "DE").saveDraft();
        sessionTime().edit().putString("session_time_left", "600000").commit();
        // The request_add_time extra stands for the notification's add-time action.
        Intent fromNotification = new Intent(app, MainActivity.class).putExtra("request_add_time", true);
        MainActivity activity = openMain(fromNotification);
        assertNotNull(dialog(activity.getSupportFragmentManager(), SessionTimeDialog.class));
        TestSupport.idle(12000);
        // 600000 plus 1800000 for thirty minutes gives 2400000 ms, and the VPN start follows.
        assertEquals("2400000", sessionTime().getString("session_time_left", ""));
        assertEquals("start", nextVpnStart().getStringExtra("command"));
    }

    @Test
    public void homeAddTimeGivesTwoMinutesOffProductionAndReadsBadTimeAsZero() throws Exception {
        // The text abc cannot be parsed as a number, so it is read as zero.
        sessionTime().edit().putString("session_time_left", "abc").commit();
        HomeFragment home = home(openMain(new Intent(app, MainActivity.class)));
        // With production off, the reward adds 120000 ms (two minutes) instead of thirty minutes,
        // so 0 + 120000 = 120000.
        SmartManager.production = false;
        home.requireView().findViewById(R.id.btnAddTime).performClick();
        TestSupport.idle(100);
        SessionTimeDialog dialog = (SessionTimeDialog) dialog(home.getParentFragmentManager(), SessionTimeDialog.class);
        dialog.requireView().findViewById(R.id.btnAddSessionTime).performClick();
        TestSupport.idle(12000);
        assertEquals("120000", sessionTime().getString("session_time_left", ""));
        // started again while disconnected, Home shows the stored time, not the service's idle countdown
        assertEquals("00:02:00", text(home(openMain(new Intent(app, MainActivity.class))), R.id.tvTime));
    }

    @Test
    public void noRewardedAdShowsNoAdsDialog() throws Exception {
        unnamed.AdConfig.init(app);
        // The unit id list under r is emptied, so no rewarded ad can load.
        unnamed.AdConfig.defaultUnitIds.put("r", new String[0]);
        sessionTime().edit().putString("session_time_left", "600000").commit();
        MainActivity activity = openMain(new Intent(app, MainActivity.class).putExtra("request_add_time", true));
        TestSupport.idle(12000);
        assertNotNull(dialog(activity.getSupportFragmentManager(), SimpleDialog.class));
        // The no-ads SimpleDialog shows, and the stored time stays at 600000 ms.
        assertEquals("600000", sessionTime().getString("session_time_left", ""));
    }

    @Test
    public void dialogsComeBackWhenTheScreenIsRecreated() throws Exception {
        new Server("de-fra-01", "Germany", null, "Frankfurt", false, true, null, "DE").saveDraft();
        sessionTime().edit().putString("session_time_left", "600000").commit();
        // The controller is kept so the activity can be recreated with its saved fragment state.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        TestSupport.idle(500);
        home(main.get()).requireView().findViewById(R.id.btnConnect).performClick();
        TestSupport.idle(100);
        // The activity is recreated while the preparation dialog is showing; the assertions then
        // read the new activity's manager.
        main.recreate();
        FragmentManager fm = home(main.get()).getParentFragmentManager();
        assertNotNull(dialog(fm, ConnectionPreparationDialog.class));
        TestSupport.idle(15000);
        assertNull(dialog(fm, ConnectionPreparationDialog.class));

        // the restored session-time dialog closes from Later, and from Add once its countdown ends
        for (int button : new int[] {R.id.dialogActionText, R.id.btnAddSessionTime}) {
            home(main.get()).requireView().findViewById(R.id.btnAddTime).performClick();
            TestSupport.idle(100);
            main.recreate();
            fm = home(main.get()).getParentFragmentManager();
            dialog(fm, SessionTimeDialog.class).requireView().findViewById(button).performClick();
            // 4 s of looper time is enough for Later to close the dialog, and for Add to close it
            // once its countdown ends.
            TestSupport.idle(4000);
            assertNull(dialog(fm, SessionTimeDialog.class));
        }
    }
}
