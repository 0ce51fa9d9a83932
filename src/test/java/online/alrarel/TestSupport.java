package online.alrarel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.apphud.sdk.Apphud;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.singular.sdk.Singular;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.fentavik.ads.services.InterstitialInternalService;
import org.fentavik.ads.services.RewardedInternalService;
import org.fentavik.ads.services.SmartBannerInternalService;

import billing.SubscriptionManager;

import unnamed.AttributionManager;

/** What every test shares: the local stand-in servers and the reset of the app's static state. */
public final class TestSupport {
    /** Starts the stand-ins for the app's servers once; each publishes its address as a system property. */
    public static void startServers() throws Exception {
        if (System.getProperty("attribution.url") != null) return;
        attribution.AttributionServer.start();
        core.HostsServer.start();
        recording.RecordingServer.start();
        recording.NtpServer.start();
    }

    /** Clears what one test's app leaves in static fields, so the next test's app starts fresh. */
    public static void reset() throws Exception {
        InterstitialInternalService.instance = null;
        InterstitialInternalService.currentActivity = null;
        RewardedInternalService.instance = null;
        RewardedInternalService.currentActivity = null;
        SmartBannerInternalService.instances.clear();
        SmartBannerInternalService.currentActivity = null;
        Field attribution = AttributionManager.class.getDeclaredField("instance");
        attribution.setAccessible(true);
        attribution.set(null, null);
        YandexMetrica.events.clear();
        FirebaseRemoteConfig.setJson("{}");
        Apphud.setProducts(null);
        Apphud.setSubscription(null);
        Apphud.setPurchase(null);
        SubscriptionManager.initialized = false;
        YandexMetrica.locationTracking = false;
        InterstitialAd.noFill = false;
        InterstitialAd.loadMillis = 0;
        FirebaseMessaging.setToken(null);
        Singular.fcmDeviceToken = null;
        MetricaMessagingService.tokens.clear();
        MetricaMessagingService.pushes.clear();
        Field auth = com.google.firebase.auth.FirebaseAuth.class.getDeclaredField("instance");
        auth.setAccessible(true);
        auth.set(null, null);
        core.VpnEngine.instance = null;
        online.alrarel.services.VpnService.lastState = "";
        unnamed.AdConfig.defaultUnitIds = null;
        core.HostsServer.start();
    }

    /** The names of the events the app handed to AppMetrica, in order. */
    public static List<String> events() {
        List<String> names = new ArrayList<>();
        synchronized (YandexMetrica.class) {
            for (android.util.Pair<String, ?> event : YandexMetrica.events) names.add(event.first);
        }
        return names;
    }

    /** Idles the main looper until the condition holds (work on the app's background threads), at most 5 s. */
    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(10);
        }
        return condition.getAsBoolean();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
