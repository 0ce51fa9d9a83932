/*
 * Drives SplashActivity's start-up flow by moving the main looper's clock with TestSupport.idle.
 * It then reads which activity the splash started from the shadow application, and which analytics
 * events it logged through TestSupport. The paths covered are accepting consent, the splash
 * interstitial leading to onboarding or main, a subscriber skipping the ad, the billing wait and
 * the ad wait running out, and the remote-config version check opening the update screen.
 * Preferences written in a test last until TestSupport.reset runs after it, so later launches in
 * the same test see what earlier steps stored.
 */
package online.alrarel.presentation.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import billing.SubscriptionManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.yandex.metrica.YandexMetrica;

import java.util.List;
import java.util.Map;

import online.alrarel.TestSupport;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.onboarding.OnBoardingActivity;
import online.alrarel.presentation.update.UpdateAppActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /**
     * setup takes the activity through create, start and resume before the test acts on it.
     */
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private SplashActivity launchWithConsent() {
        // Marks consent as already given before the activity is built, so the flow skips the
        // consent layout and goes straight to loading.
        app.getSharedPreferences("vpn_helper", 0).edit().putBoolean("is_consent_screen_required", false).commit();
        return launch();
    }

    private String next() {
        // Each call takes the oldest started intent off the shadow's queue, so successive calls
        // walk through the starts in order; null means nothing new was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Returns the index of the first logged event that begins with prefix, or -1; this is used
     * where an event name carries a varying suffix, as AdOpened_ does.
     */
    private static int indexOfPrefix(String prefix) {
        List<String> names = TestSupport.events();
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).startsWith(prefix)) return i;
        }
        return -1;
    }

    @Test
    public void acceptStoresConsentAndStartsLoading() throws Exception {
        SplashActivity splash = launch();
        // Accepting must store the answer, turn on location tracking, swap the consent layout for
        // the loading one and log Launch.
        splash.binding.acceptButton.performClick();
        assertFalse(app.getSharedPreferences("vpn_helper", 0).getBoolean("is_consent_screen_required", true));
        assertTrue(YandexMetrica.locationTracking);
        assertEquals(View.GONE, splash.binding.consentLayout.getVisibility());
        assertEquals(View.VISIBLE, splash.binding.loadingLayout.getVisibility());
        assertTrue(TestSupport.events().contains("Launch"));
        // The start-up block raises the progress on an IO thread, in real time.
        for (int i = 0; i < 200 && splash.binding.progressBar.getProgress() < 100; i++) {
            // Up to 200 rounds of 50 ms give the IO thread about 10 s of real time, and
            // TestSupport.idle(0) is called each round so that posted work runs.
            Thread.sleep(50);
            TestSupport.idle(0);
        }
        assertEquals("100%", splash.binding.progressText.getText().toString());

        // A second launch reads the stored answer, so consent stays hidden.
        assertEquals(View.GONE, launch().binding.consentLayout.getVisibility());
    }

    @Test
    public void waitShowsInterstitialThenOnboardingFirstAndMainAfter() {
        SplashActivity splash = launchWithConsent();
        // Nothing has started at 1.9 s, yet onboarding has started by 2.1 s, so the hand-off falls
        // inside that window.
        TestSupport.idle(1900);
        assertNull(next());
        TestSupport.idle(200);
        assertEquals(OnBoardingActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
        // The AdShowTry parameters tie the show to the splash placement and report it as
        // successful.
        Map<String, Object> showTry = TestSupport.params("AdShowTry");
        assertEquals(true, showTry.get("success"));
        assertEquals("admob", showTry.get("status"));
        assertEquals("SplashScreen_Interstitial", showTry.get("placement"));
        // shown, then closed, before the screen goes on
        int opened = indexOfPrefix("AdOpened_");
        assertTrue(opened > TestSupport.events().indexOf("AdShowTry"));
        assertTrue(TestSupport.events().indexOf("SplashAnimationCompleted") > opened);

        // With onboarding marked done and consent still stored from above, the next launch goes to
        // MainActivity and logs OpenMainFromLaunch.
        app.getSharedPreferences("vpn_helper", 0).edit().putBoolean("is_first_time_on_boarding", false).commit();
        launch();
        TestSupport.idle(2100);
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(TestSupport.events().contains("OpenMainFromLaunch"));
    }

    @Test
    public void subscriberSkipsTheAd() {
        // Written before launch so the splash sees a subscriber from the start; the result is
        // MainActivity with no AdShowTry, even though onboarding is not marked done here.
        app.getSharedPreferences("billing", 0).edit().putBoolean("has_subscription", true).commit();
        launchWithConsent();
        TestSupport.idle(2100);
        assertEquals(MainActivity.class.getName(), next());
        assertFalse(TestSupport.events().contains("AdShowTry"));
    }

    @Test
    public void billingWaitTimesOutAndForcesTheAd() {
        SplashActivity splash = launchWithConsent();
        // The billing client's start callback has run; from here billing stays uninitialised.
        TestSupport.idle(0);
        SubscriptionManager.initialized = false;
        // With billing never ready, nothing starts until the wait runs out between 6.9 and 7.1 s;
        // after that the flow still reaches onboarding and finishes the splash.
        TestSupport.idle(6900);
        assertNull(next());
        TestSupport.idle(200);
        assertEquals(OnBoardingActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noAdWithinTheBudgetStillGoesOn() {
        // A 60 s interstitial load cannot finish within the 7.1 s idled below, so the flow goes on
        // to onboarding and logs NoAd.
        InterstitialAd.loadMillis = 60_000;
        launchWithConsent();
        TestSupport.idle(7100);
        assertEquals(OnBoardingActivity.class.getName(), next());
        assertTrue(TestSupport.events().contains("NoAd"));
    }

    @Test
    public void versionCheckOpensTheUpdateScreen() {
        launchWithConsent();
        // Set after launch but before the clock moves, so the check reads it. Together these cases
        // pin the installed version code: a required 15 forces the hard update, while a required
        // or recommended 14 asks for nothing.
        FirebaseRemoteConfig.setJson("{\"minRequiredVersionCode\":15}");
        TestSupport.idle(2100);
        Intent hard = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateAppActivity.class.getName(), hard.getComponent().getClassName());
        assertTrue(hard.getBooleanExtra("hard_update", false));

        launch();
        // Required 14 passes but recommended 20 does not, so the update screen opens with
        // hard_update false.
        FirebaseRemoteConfig.setJson("{\"minRequiredVersionCode\":14,\"minRecommendedVersionCode\":20}");
        TestSupport.idle(2100);
        Intent soft = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateAppActivity.class.getName(), soft.getComponent().getClassName());
        assertFalse(soft.getBooleanExtra("hard_update", true));

        launch();
        // An unparseable config opens no update screen, and the flow goes on as usual.
        FirebaseRemoteConfig.setJson("{oops");
        TestSupport.idle(2100);
        assertEquals(OnBoardingActivity.class.getName(), next());

        launch();
        FirebaseRemoteConfig.setJson("{\"minRequiredVersionCode\":14,\"minRecommendedVersionCode\":14}");
        TestSupport.idle(2100);
        assertEquals(OnBoardingActivity.class.getName(), next());
    }

    @Test
    public void emptyRemoteConfigGoesOnAsNoUpdate() {
        // An empty config, set before launch, also counts as no update, both for a first-time user
        // and, once the flag below is set, for a subscriber.
        FirebaseRemoteConfig.setJson("");
        launchWithConsent();
        TestSupport.idle(2100);
        assertEquals(OnBoardingActivity.class.getName(), next());

        app.getSharedPreferences("billing", 0).edit().putBoolean("has_subscription", true).commit();
        launch();
        TestSupport.idle(2100);
        assertEquals(MainActivity.class.getName(), next());
    }
}
