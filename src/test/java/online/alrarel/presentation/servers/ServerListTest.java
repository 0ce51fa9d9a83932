/*
 * Robolectric tests of the servers page: tabs filled from the fetched hosts, picking a server,
 * caching, fetch failure and offline start. The helper openMain waits until both tabs list five
 * hosts, and tabs reads each tab's adapter items into a list of countries. The "vpn_server_list"
 * preferences hold the cached JSON list and its write time. The tests either preset that cache or
 * stop the host server to force each path.
 */
package online.alrarel.presentation.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.domain.model.Server;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.main.MainFragment;
import online.alrarel.presentation.other.NetworkErrorActivity;
import serverlist.ServerAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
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
     * Both fields are set per test instance from the same application, and reset runs after each
     * test.
     */
    private final SharedPreferences cache = app.getSharedPreferences("vpn_server_list", 0);

    private MainActivity openMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the hosts come over HTTP on another thread: both tabs list them
        TestSupport.idleUntil(10, () -> tabs(activity).get(0).size() == 5 && tabs(activity).get(1).size() == 5);
        return activity;
    }

    /** The rows of each server tab, as "country/city". */
    private static List<List<String>> tabs(MainActivity activity) {
        // Only page views the pager has created are visited, so both tabs must already exist as
        // children.
        ViewPager pager = activity.findViewById(R.id.serversPager);
        List<List<String>> tabs = new ArrayList<>();
        for (int t = 0; t < pager.getChildCount(); t++) {
            RecyclerView list = pager.getChildAt(t).findViewById(R.id.tabRecyclerView);
            List<String> rows = new ArrayList<>();
            // Each row records only the server's country, read straight from the adapter's items
            // rather than from bound views.
            for (Server server : ((ServerAdapter) list.getAdapter()).items) rows.add(server.getCountry());
            tabs.add(rows);
        }
        return tabs;
    }

    @Test
    public void serversTabsListFetchedHostsAndPickReturnsHome() throws Exception {
        MainActivity activity = openMain();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        main.findCachedViewById(R.id.navServers).performClick();
        TestSupport.idle(100);
        // The fetched hosts keep their server order, and both tabs show the same list.
        assertEquals(List.of("Germany", "Netherlands", "United States", "United Kingdom", "Japan"), tabs(activity).get(0));
        assertEquals(tabs(activity).get(0), tabs(activity).get(1));
        // A timestamp above 0 shows the fetch also wrote the cache.
        assertTrue(cache.getLong("timestamp_key", 0) > 0);

        ViewPager pager = activity.findViewById(R.id.serversPager);
        RecyclerView list = ((ViewGroup) pager.getChildAt(0)).findViewById(R.id.tabRecyclerView);
        // Visible child 1 of the first tab is the second row, Netherlands, since the list is
        // scrolled to the top.
        list.getChildAt(1).performClick();
        TestSupport.idle(100);
        assertEquals("NL", Server.getDraft().getCountryCode());
        // A pick returns the main pager to page 0, home.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());

        // a pick in the other tab, then the first tab's server again: the last pick is saved
        ((RecyclerView) pager.getChildAt(1).findViewById(R.id.tabRecyclerView)).getChildAt(0).performClick();
        // The first tab's row is clicked last, so the stored draft is NL again and not the other
        // tab's pick.
        list.getChildAt(1).performClick();
        TestSupport.idle(100);
        assertEquals("NL", Server.getDraft().getCountryCode());
    }

    @Test
    public void freshCacheIsShownAndStaleCacheIsRefetched() throws Exception {
        // One cached server, France, is enough to tell cached data from the five fetched hosts.
        String one = "[{\"label\":\"x\",\"country\":\"France\",\"city\":\"Paris\",\"premium\":false,\"recommend\":true,\"countryCode\":\"FR\"}]";
        // 59 * 60,000 = 3,540,000 ms old, which counts as fresh, so the cache is shown without
        // fetching.
        cache.edit().putString("server_list_key", one).putLong("timestamp_key", System.currentTimeMillis() - 59 * 60_000L).commit();
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(10, () -> !tabs(fresh).get(0).isEmpty());
        assertEquals(List.of("France"), tabs(fresh).get(0));

        // At 61 minutes old the cache counts as stale, so the list is refetched; the cut-off lies
        // between 59 and 61 minutes.
        cache.edit().putLong("timestamp_key", System.currentTimeMillis() - 61 * 60_000L).commit();
        MainActivity stale = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for at least five entries, the fetched list replacing the single cached one.
        TestSupport.idleUntil(10, () -> tabs(stale).get(0).size() >= 5);
        assertEquals(5, tabs(stale).get(0).size());
    }

    @Test
    public void failedFetchHidesSpinnerAndLogsError() throws Exception {
        // With the host server stopped, the fetch fails and the page logs VpnServerFetchError.
        core.HostsServer.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(10, () -> TestSupport.events().contains("VpnServerFetchError"));
        assertTrue(TestSupport.events().contains("VpnServerFetchError"));
        ViewPager pager = activity.findViewById(R.id.serversPager);
        // After the failure the spinner is hidden and the tab is left empty, not filled with old
        // data.
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.tabProgressBar).getVisibility());
        assertEquals(List.of(), tabs(activity).get(0));
    }

    @Test
    public void offlineOpensNetworkError() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the app treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NetworkErrorActivity.class.getName(), next.getComponent().getClassName());
        // The bit test requires CLEAR_TASK but allows other flags as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
