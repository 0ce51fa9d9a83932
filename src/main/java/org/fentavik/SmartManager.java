/*
 * Starts the analytics, attribution, ad and messaging SDKs in a fixed order from one static init
 * call and counts launches in preferences. Most SDK steps are wrapped so that a
 * NoClassDefFoundError is reported and rethrown, while any other exception is reported and init
 * moves on. Reports go through reportInitError, which logs a failure event and flushes the
 * AppMetrica buffer. production is read here to pick the AppMetrica key, so it must be set before
 * init. sdkDisabled is read by AppOpenManager when the app returns to the foreground.
 */
package org.fentavik;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;

import com.facebook.h_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.push.YandexMetricaPush;

import events.EventLogger;

import fcm.FcmTokenListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

import org.fentavik.ads.AppOpenManager;
import org.fentavik.tracking.UserFlow;

import unnamed.AdvertisingIdProvider;
import unnamed.AttributionManager;

public class SmartManager {
    public static boolean trackingEnabled = true;
    public static boolean production;
    public static boolean sdkDisabled;
    public static boolean adsEnabled;

    /**
     * Milliseconds derived from System.nanoTime, so this is a monotonic stamp for measuring
     * elapsed time, not wall-clock time; -1 means init has not started.
     */
    public static volatile long initStartTimeMs = -1L;

    @Keep
    public static void init(Application application) {
        Log.d("TR@CK_App", "Starting FentaVik 64");
        initStartTimeMs = System.nanoTime() / 1000000;

        try {
            // production is false unless it was set before this call, so the test key is used by
            // default.
            int yaKeyId = production ? R.string.yandex_metrica_api_key_production : R.string.yandex_metrica_api_key_test;
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(
                    application.getString(yaKeyId)).build();
            // Инициализация библиотеки AppMetrica SDK.
            YandexMetrica.activate(application.getApplicationContext(), config);
            // Отслеживание активности пользователей.
            YandexMetrica.enableActivityAutoTracking(application);
            // Подключение сервиса.
            YandexMetricaPush.init(application.getApplicationContext());
        }
        catch (NoClassDefFoundError err) {
            // A missing SDK class is fatal: the failure is reported first so the event is
            // recorded, then the error is rethrown.
            reportInitError(application, err, "Metrika_no_class");
            throw err;
        }
        catch (Exception err) {
            reportInitError(application, err, "Metrika");
        }

        // The stored value defaults to 0, so the first run records launch 1, the next 2, and so
        // on. The started and completed events both carry this number.
        int launchNo = application.getSharedPreferences("smart", Context.MODE_PRIVATE).getInt("launch", 0) + 1;
        application.getSharedPreferences("smart", Context.MODE_PRIVATE).edit().putInt("launch", launchNo).apply();
        EventLogger.logEventWithInt(application, "FentaVik_init_started", "launch", launchNo);

        // отправка накопившихся ивентов
        try {
            // Flushes AppMetrica's buffered events; any failure here, including a missing class,
            // is ignored.
            YandexMetrica.sendEventsBuffer();
        } catch (NoClassDefFoundError | Exception ignored) {
        }

        try {
            AdvertisingIdProvider.init(application);
        }
        catch (NoClassDefFoundError err) {
            reportInitError(application, err, "AdvertisingID_no_class");
            throw err;
        }
        catch (Exception err) {
            reportInitError(application, err, "AdvertisingID");
        }

        try {
            SingularConfig singularConfig = new SingularConfig(
                    application.getString(R.string.singular_api_key),
                    application.getString(R.string.singular_api_secret))
                    .withLoggingEnabled()
                    .withLogLevel(3);
            Singular.init(application, singularConfig);
        }
        catch (NoClassDefFoundError err) {
            reportInitError(application, err, "Singular_no_class");
            throw err;
        }
        catch (Exception err) {
            reportInitError(application, err, "Singular");
        }

        try {
            MobileAds.initialize(application, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("TR@CK_App", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d, State: %s",
                                adapterClass, status.getDescription(), status.getLatency(),
                                status.getInitializationState()));
                    }
                }
            });
            // Created only after MobileAds.initialize has been called. Its constructor registers
            // it for activity and process lifecycle callbacks, so the instance is not stored here.
            new AppOpenManager(application);
        }
        catch (NoClassDefFoundError err) {
            reportInitError(application, err, "AdMob_no_class");
            throw err;
        }
        catch (Exception err) {
            reportInitError(application, err, "AdMob");
        }

        try {
            h_2.m();
            h_2.l();
        }
        catch (NoClassDefFoundError err) {
            reportInitError(application, err, "Facebook_no_class");
            throw err;
        }
        catch (Exception err) {
            reportInitError(application, err, "Facebook");
        }

        try {
            AttributionManager.getInstance(application).start(application);
        }
        catch (NoClassDefFoundError err) {
            reportInitError(application, err, "Attribution_no_class");
            throw err;
        }
        catch (Exception err) {
            reportInitError(application, err, "Attribution");
        }

        // Request an FCM token if none has been stored yet.
        if (application.getSharedPreferences("_", Context.MODE_PRIVATE).getString("fcm_token", null) == null) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(application));
        }

        try {
            // Only Exception is caught here, so a NoClassDefFoundError from this step propagates
            // without a report.
            application.registerActivityLifecycleCallbacks(new UserFlow(application));
        }
        catch (Exception err) {
            reportInitError(application, err, "ActivityLifecycle");
        }

        try {
            // Add code to print out the key hash
            PackageInfo info = application.getPackageManager().getPackageInfo(
                    application.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Logs each signing certificate as a Base64 SHA-1 digest. Base64.DEFAULT appends a
            // line break.
            // Robolectric hands no signatures (null), which a device never does.
            if (info.signatures != null) for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Both lookup exceptions are ignored, so a failure here never prevents the
                // completed event.
                Log.d("AppKeyHash", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        }
        catch (PackageManager.NameNotFoundException ignored) {
        }
        catch (NoSuchAlgorithmException ignored) {
        }
        // Reached only if no step rethrew, so a started event without a matching completed event
        // for the same launch number points to a fatal init.
        EventLogger.logEventWithInt(application, "FentaVik_init_completed", "launch", launchNo);
    }

    /**
     * The event name is the init_failed prefix plus the suffix, e.g. suffix "Singular" produces an
     * event ending in "_init_failed_Singular". The message passed along may be null for throwables
     * without one. The buffer is flushed right away, before the caller may rethrow.
     */
    public static void reportInitError(Context context, Throwable th, String eventName) {
        EventLogger.logEventWithStrings(context, "FentaVik_init_failed_" + eventName,
                "message", th.getMessage(),
                "stackTrace", Arrays.toString(th.getStackTrace()));
        try {
            // отправка накопившихся ивентов
            YandexMetrica.sendEventsBuffer();
        } catch (NoClassDefFoundError | Exception ignored) {
        }
    }

    @Keep
    public static int getLaunchNo(Context context) {
        // The default here is 1, not 0 as in init, so a call before the first init still reports
        // launch 1.
        return context.getSharedPreferences("smart", Context.MODE_PRIVATE).getInt("launch", 1);
    }

    @Keep
    public static void onConsentGranted(Context context) {
        // Failures reuse the same Metrika report suffixes as init, including rethrowing a
        // missing-class error.
        try {
            // включение геолокации
            YandexMetrica.setLocationTracking(context, true);
        }
        catch (NoClassDefFoundError err) {
            reportInitError(context, err, "Metrika_no_class");
            throw err;
        }
        catch (Exception err) {
            reportInitError(context, err, "Metrika");
        }
    }
}
