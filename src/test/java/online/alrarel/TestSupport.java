package online.alrarel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import app.capture.ActivityTracker;
import app.capture.NtpClock;
import app.capture.SessionPrefs;
import app.capture.SessionRecorder;
import app.capture.SharedFlags;
import app.capture.StreamFiles;
import app.capture.StreamManager;

import com.apphud.sdk.Apphud;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.singular.sdk.Singular;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.fentavik.ads.services.InterstitialInternalService;
import org.fentavik.ads.services.RewardedInternalService;
import org.fentavik.ads.services.SmartBannerInternalService;

import billing.SubscriptionManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import pro.userx.ApiUrls;

import unnamed.AttributionManager;

/** What every test shares: the local stand-in servers and the reset of the app's static state. */
public final class TestSupport {
    /** The attribution, session recorder's API and NTP stand-ins, for tests that read what they got. */
    public static attribution.AttributionServer attributionServer;
    /**
     * Tests overwrite configs and read requests on this server; resetRecorder restores both after
     * each test.
     */
    public static recording.RecordingServer recordingServer;
    public static recording.NtpServer ntpServer;

    /** Starts the stand-ins for the app's servers once; each publishes its address as a system property. */
    public static void startServers() throws Exception {
        // Robolectric loads the app's classes once per sandbox (per @Config or @GraphicsMode): each
        // sandbox has its own stand-ins, in use while its tests run
        if (attributionServer == null) {
            attributionServer = attribution.AttributionServer.start();
            core.HostsServer.start();
        }
        // The address is published on every call, not only on the first, so each test class that
        // calls this sets it again.
        attributionServer.publish();
        if (recordingServer == null) {
            recordingServer = recording.RecordingServer.start();
            ntpServer = recording.NtpServer.start();
        }
        recordingServer.publish();
        ntpServer.publish();
    }

    /**
     * Robolectric's JobScheduler only records jobs: runs each pending one through its JobService,
     * as the system would, and waits until the service finishes it.
     */
    public static void runJobs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // The loop works on the list returned here, so jobs scheduled while it runs wait for the
        // next call.
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            // The job is cancelled before it runs, so it leaves the pending list just as a job
            // handed to its service would.
            scheduler.cancel(job.getId());
            // Only the job id and extras are carried over; every other argument is null, false or
            // 0.
            JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                    false, false, false, null, null, null);
            @SuppressWarnings("unchecked")
            ServiceController<? extends JobService> controller = Robolectric.buildService(
                    (Class<? extends JobService>) Class.forName(job.getService().getClassName())).create();
            // A true result means the work goes on after return. The loop polls jobFinished every
            // 50 ms for at most 600 rounds, about 30 s, then moves on whether or not the job
            // finished.
            if (controller.get().onStartJob(params)) {
                for (int i = 0; i < 600 && !shadowOf(controller.get()).getIsJobFinished(); i++) Thread.sleep(50);
            }
            // The service is destroyed even when it never reported the job finished.
            controller.destroy();
        }
    }

    /** Clears what one test's app leaves in static fields, so the next test's app starts fresh. */
    public static void reset() throws Exception {
        InterstitialInternalService.instance = null;
        InterstitialInternalService.currentActivity = null;
        RewardedInternalService.instance = null;
        RewardedInternalService.currentActivity = null;
        SmartBannerInternalService.instances.clear();
        SmartBannerInternalService.currentActivity = null;
        // AttributionManager's instance field is private, so it is cleared through reflection.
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
        // FirebaseAuth's instance is cleared the same way, so an account created or signed in by
        // one test does not carry over.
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
        // The recorder is reset last, after the SDK statics above.
        resetRecorder();
    }

    /**
     * The session recorder keeps one process's state in statics (one app, one start, one folder):
     * stops it, empties its prefs and folder, and lets the next app's start begin afresh.
     */
    private static void resetRecorder() {
        SessionRecorder recorder = SessionRecorder.instance;
        // stopRecording is called only when a holder exists, that is, when some start got far
        // enough to create one.
        if (recorder.recorderHolder != null) SessionRecorder.stopRecording(true);
        // commit writes the change synchronously, so the prefs are empty before the next test's
        // start reads them.
        SessionPrefs.instance.prefs.edit().clear().commit();
        // The root folder is removed while ApiUrls still holds the old context, before that
        // context is replaced below.
        StreamFiles.deleteRecursively(ApiUrls.getRootDirectory());
        // its folder is that of the app running now
        ApiUrls.context = new ContextWrapper(null) {
            @Override public File getFilesDir() { return SessionRecorder.getCurrentApplication().getFilesDir(); }
            @Override public Resources getResources() { return SessionRecorder.getCurrentApplication().getResources(); }
        };
        SessionRecorder.isInitialized.set(false);
        SessionRecorder.isRecording.set(false);
        SessionRecorder.applicationRef = null;
        recorder.sessionFlags.sessionStarted.set(false);
        recorder.sessionFlags.manualRecording.set(false);
        recorder.lifecycleCallbacks.trimmed = false;
        StreamManager.currentStreamName = null;
        // Event ids start again from 0, and the user event count and background flush flag are
        // reset with them.
        StreamManager.lastStreamEventId.set(0);
        SharedFlags.userEventCount.set(0);
        SharedFlags.backgroundEventsFlushed.set(false);
        ActivityTracker.activityRecord = null;
        ActivityTracker.lastActivityRecord = null;
        NtpClock.ntpState.synced.set(false);
        recordingServer.requests.clear();
        // Configs go back to the stock JSON and the stratum back to 2, undoing any test's edits.
        recordingServer.configs = recording.RecordingServer.CONFIGS;
        ntpServer.stratum = 2;
    }

    /** The names of the events the app handed to AppMetrica, in order. */
    public static List<String> events() {
        List<String> names = new ArrayList<>();
        // The names are copied under the YandexMetrica class lock, so callers get a snapshot
        // rather than the live list.
        synchronized (YandexMetrica.class) {
            for (android.util.Pair<String, ?> event : YandexMetrica.events) names.add(event.first);
        }
        return names;
    }

    /** Idles the main looper until the condition holds (work on the app's background threads), at most 2000 steps. */
    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Steps are 10 ms, at most 2000 of them, so up to 20 s of looper time. The method returns
        // the condition's final value rather than throwing, so a timeout shows up as false in the
        // caller's assertTrue.
        idleUntil(10, condition);
        return condition.getAsBoolean();
    }

    /** The params of the latest event of that name the app handed to AppMetrica, or null. */
    public static java.util.Map<String, Object> params(String name) {
        synchronized (YandexMetrica.class) {
            // The scan runs from the newest entry, so a name logged twice returns its latest
            // params.
            for (int i = YandexMetrica.events.size() - 1; i >= 0; i--) {
                if (YandexMetrica.events.get(i).first.equals(name)) return YandexMetrica.events.get(i).second;
            }
        }
        return null;
    }

    /** Runs the main looper in steps of millis until done holds (answers from local servers come on other threads). */
    public static void idleUntil(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before every step, so a condition that already holds costs no
        // idling.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            idle(millis);
            // The real sleep lets the server and app threads run and post their results to the
            // looper.
            Thread.sleep(5);
        }
    }

    /** A free port on this machine that nothing listens on. */
    public static int closedPort() throws java.io.IOException {
        // The socket binds port 0 on loopback, which lets the system pick a free port.
        // Try-with-resources closes the socket on return, so nothing listens on the port it hands
        // back.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            return closed.getLocalPort();
        }
    }

    /** Types into the field of a compound input on the screen. */
    public static void type(android.app.Activity activity, int input, String text) {
        ((android.widget.EditText) activity.findViewById(input).findViewById(R.id.editText)).setText(text);
    }

    public static void idle(long millis) {
        // This advances the main looper's clock by millis and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
