/*
 * Robolectric tests that drive the main screen's bottom navigation, its ad container and its
 * first-open event. The shared servers start once per class and are reset after every test, so
 * each test begins from an empty state. The helper billingChecked waits for the "billing"
 * preferences to gain the has_subscription key and then lets the main looper run a little longer.
 * Tests read the stored answer and the ads container through it, and expect the container visible
 * for free users and gone once a subscription is set before launch.
 */
package online.alrarel.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import com.apphud.sdk.Apphud;
import com.apphud.sdk.domain.ApphudSubscription;
import com.apphud.sdk.domain.ApphudSubscriptionStatus;

import java.util.Collections;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.premium.PremiumFragment;
import online.alrarel.presentation.servers.ServerListFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /**
     * Takes the first fragment the activity's support manager holds and casts it, so it throws
     * ClassCastException if MainActivity ever hosts something else first.
     */
    static MainFragment mainFragment(MainActivity activity) {
        return (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Waits for the background subscription check to write its answer. */
    static SharedPreferences billingChecked() throws InterruptedException {
        SharedPreferences billing = RuntimeEnvironment.getApplication().getSharedPreferences("billing", 0);
        // Polls the main looper until the key appears, since the check answers from another
        // thread; presence alone is the signal, whatever value was stored.
        TestSupport.idleUntil(10, () -> billing.contains("has_subscription"));
        // The short sleep and extra idle let work posted after the preference write, such as the
        // ads container's visibility change, run before callers assert on it.
        Thread.sleep(50);
        TestSupport.idle(100);
        return billing;
    }

    @Test
    public void mainScreenPagesFirstOpenEventAndAdsForFreeUsers() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = mainFragment(activity);
        // The pager's current page starts as home; each nav click below is followed by an idle so
        // the page switch has landed before the check.
        assertTrue(main.viewPagerAdapter.currentFragment instanceof HomeFragment);
        main.findCachedViewById(R.id.navServers).performClick();
        TestSupport.idle(100);
        assertTrue(main.viewPagerAdapter.currentFragment instanceof ServerListFragment);
        main.findCachedViewById(R.id.navPremium).performClick();
        TestSupport.idle(100);
        assertTrue(main.viewPagerAdapter.currentFragment instanceof PremiumFragment);
        main.findCachedViewById(R.id.navHome).performClick();
        TestSupport.idle(100);
        assertTrue(main.viewPagerAdapter.currentFragment instanceof HomeFragment);

        SharedPreferences billing = billingChecked();
        // The default is true, so this passes only when the check stored an explicit false; a
        // missing key would fail.
        assertFalse(billing.getBoolean("has_subscription", true));
        assertEquals(View.VISIBLE, main.findCachedViewById(R.id.adsContainer).getVisibility());

        // A second launch in the same test: the event list is not cleared between launches, so a
        // count of exactly 1 shows the first-open event is logged once, not once per start.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, Collections.frequency(TestSupport.events(), "FirstMainScreenOpen"));
    }

    @Test
    public void subscriptionHidesAdsContainer() throws Exception {
        // Expiry is now plus 86,400,000 ms, one day ahead, so the subscription is still running
        // when the check reads it.
        Apphud.setSubscription(new ApphudSubscription(ApphudSubscriptionStatus.REGULAR, "premium_month",
                System.currentTimeMillis() + 86_400_000L, true));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The default here is false, so only an explicitly stored true passes.
        assertTrue(billingChecked().getBoolean("has_subscription", false));
        assertEquals(View.GONE, mainFragment(activity).findCachedViewById(R.id.adsContainer).getVisibility());
    }
}
