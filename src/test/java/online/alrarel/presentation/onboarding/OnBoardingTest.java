/*
 * Robolectric test of the three-page onboarding flow, from the action button through back
 * navigation to the launch of the main screen. One test walks the pager forward and back, checks
 * the stored first-time flag and the deferred start of MainActivity, and then runs the splash
 * screen with the consent step switched off. It shares the class-wide server setup and per-test
 * reset used by the other screen tests.
 */
package online.alrarel.presentation.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import online.alrarel.TestSupport;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.onboarding.fragments.OnBoardingScreen3Fragment;
import online.alrarel.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    /**
     * The application is read once per test instance, and its "vpn_helper" preferences are used
     * both to check and to preset flags.
     */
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
    public void nextThroughThreePagesStoresTheFlagAndOpensMainThroughTheAd() {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        assertEquals(3, onboarding.binding.viewPager.getAdapter().getItemCount());
        // The indicator's first child is a ViewGroup holding one dot per page, so it must have 3
        // children, matching the adapter's item count.
        assertEquals(3, ((ViewGroup) onboarding.binding.dotsIndicator.getChildAt(0)).getChildCount());
        onboarding.binding.btnAction.performClick();
        onboarding.binding.btnAction.performClick();
        TestSupport.idle(100);
        // Two clicks from index 0 step to index 2, the last page, where the button label changes
        // to "Finish".
        assertEquals(2, onboarding.binding.viewPager.getCurrentItem());
        assertEquals("Finish", onboarding.binding.btnAction.getText().toString());
        boolean lastPageShown = false;
        for (Fragment page : onboarding.getSupportFragmentManager().getFragments()) {
            // The fragment manager can hold several page fragments at once, so |= collects over
            // all of them and passes only if the third-page fragment is the resumed one.
            lastPageShown |= page instanceof OnBoardingScreen3Fragment && page.isResumed();
        }
        assertTrue(lastPageShown);

        // Back on the last page moves the pager one page back, 2 to 1, instead of finishing the
        // activity.
        onboarding.onBackPressed();
        assertEquals(1, onboarding.binding.viewPager.getCurrentItem());
        assertFalse(onboarding.isFinishing());
        // One click returns to page 2 and the second presses Finish.
        onboarding.binding.btnAction.performClick();
        onboarding.binding.btnAction.performClick();
        // The default is true, so this passes only once Finish has stored false.
        assertFalse(app.getSharedPreferences("vpn_helper", 0).getBoolean("is_first_time_on_boarding", true));
        // Nothing is started synchronously by Finish; MainActivity appears only after the looper
        // is idled below.
        assertNull(shadowOf(app).getNextStartedActivity());
        TestSupport.idle(100);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        // commit writes synchronously, so the splash built next already sees the consent screen as
        // not required.
        app.getSharedPreferences("vpn_helper", 0).edit().putBoolean("is_consent_screen_required", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Idles long enough for the splash's delayed hand-off before checking that it starts
        // MainActivity.
        TestSupport.idle(2100);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
