package online.alrarel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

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
        // androidx.startup starts the JVM's one process lifecycle for the first app only: forget
        // that, so the next test's InitializationProvider attaches it to its own app (a test that
        // starts it stops its activities), and leave it out of the background state (CREATED),
        // where the rewarded service shows nothing.
        Field startup = AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        if (process.getCurrentState() == Lifecycle.State.CREATED) process.setCurrentState(Lifecycle.State.STARTED);
    }

    /** The names of the events the app handed to AppMetrica, in order. */
    public static List<String> events() {
        List<String> names = new ArrayList<>();
        synchronized (YandexMetrica.class) {
            for (android.util.Pair<String, ?> event : YandexMetrica.events) names.add(event.first);
        }
        return names;
    }

    /** Idles the main looper until the condition holds (work on the app's background threads), at most 2000 steps. */
    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        idleUntil(10, condition);
        return condition.getAsBoolean();
    }

    /** The params of the latest event of that name the app handed to AppMetrica, or null. */
    public static java.util.Map<String, Object> params(String name) {
        synchronized (YandexMetrica.class) {
            for (int i = YandexMetrica.events.size() - 1; i >= 0; i--) {
                if (YandexMetrica.events.get(i).first.equals(name)) return YandexMetrica.events.get(i).second;
            }
        }
        return null;
    }

    /** Runs the main looper in steps of millis until done holds (answers from local servers come on other threads). */
    public static void idleUntil(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            idle(millis);
            Thread.sleep(5);
        }
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
