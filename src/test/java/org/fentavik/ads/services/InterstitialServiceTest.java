package org.fentavik.ads.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Pair;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import online.alrarel.TestSupport;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.onboarding.OnBoardingActivity;
import online.alrarel.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    private static Map<String, Object> lastShowTry() {
        List<Pair<String, Map<String, Object>>> events;
        synchronized (YandexMetrica.class) {
            events = new ArrayList<>(YandexMetrica.events);
        }
        Map<String, Object> found = null;
        for (Pair<String, Map<String, Object>> event : events) {
            if (event.first.equals("AdShowTry")) found = event.second;
        }
        return found;
    }

    private static int indexOfPrefix(String prefix) {
        List<String> names = TestSupport.events();
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).startsWith(prefix)) return i;
        }
        return -1;
    }

    @Test
    public void splashAdIsShownThenClosedBeforeTheScreenGoesOn() {
        app.getSharedPreferences("vpn_helper", 0).edit().putBoolean("is_consent_screen_required", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.idle(2100);
        Map<String, Object> showTry = lastShowTry();
        assertEquals(true, showTry.get("success"));
        assertEquals("admob", showTry.get("status"));
        assertEquals("SplashScreen_Interstitial", showTry.get("placement"));
        int opened = indexOfPrefix("AdOpened_");
        assertTrue(opened > TestSupport.events().indexOf("AdShowTry"));
        assertTrue(TestSupport.events().indexOf("SplashAnimationCompleted") > opened);
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedLoadReportsNoAdAndTheScreenStillGoesOn() {
        InterstitialAd.noFill = true;
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        onboarding.binding.tvSkip.performClick();
        TestSupport.idle(100);
        Map<String, Object> showTry = lastShowTry();
        assertEquals(false, showTry.get("success"));
        assertEquals("missing", showTry.get("status"));
        assertTrue(TestSupport.events().contains("NoAd"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
