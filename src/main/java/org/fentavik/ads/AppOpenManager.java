/*
 * Loads and shows an AdMob app-open ad when the whole app returns to the foreground on an activity
 * that implements AdRequestProvider. Activity callbacks track the current activity, and
 * ProcessLifecycleOwner delivers the process ON_START. On start it shows a fresh ad at once, or
 * else loads one and waits up to 7 seconds. waitingForAd, pendingCallback and timeoutRunnable
 * coordinate the load result with the timeout, so only the first of the two reaches showAd. Each
 * show attempt is logged as an AdShowTry event, and the listener gets a FlaggedAdRequest whose
 * flag tells whether an ad was shown and dismissed.
 */
package org.fentavik.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.yandex.metrica.YandexMetrica;

import ads.AdReadyListener;
import ads.AdRequestProvider;
import ads.AppOpenLoadCallback;
import ads.FlaggedAdRequest;

import app.ads.AdRequestBase;

import events.EventLogger;

import java.util.Date;
import java.util.HashMap;

import org.fentavik.SmartManager;

import unnamed.AdConfig;
import unnamed.AdRequestFactory;
import unnamed.AttributionData;
import unnamed.AttributionManager;
import unnamed.AttributionTracker;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String TAG = "AppOpenManager";
    /**
     * Static; set true when an ad appears and false on dismissal. onStart shows no new ad while it
     * is true.
     */
    public static boolean adShowing;

    public final Application application;
    public AppOpenAd appOpenAd = null;
    public AppOpenLoadCallback loadCallback;
    public Activity currentActivity;
    public String feature;
    public String featureSource;
    public String placement;
    public String adUnitId;
    public String adUnitKey;
    /**
     * Parsed from the unit config in the constructor and passed to attribution when an ad is
     * shown.
     */
    public long adPriority = 0;
    /**
     * Load time in epoch milliseconds used by isAdFresh; 0 until set.
     */
    public long adLoadedAt = 0;
    public boolean loading = false;
    public boolean waitingForAd = false;
    public AdReadyListener pendingCallback;
    public Handler handler = new Handler();
    /**
     * Runs 7000 ms after onStart begins waiting. If the load result has not arrived, it calls
     * showAd anyway, which reports failure when appOpenAd is still null.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (waitingForAd) {
                showAd(pendingCallback);
            } else {
                Log.d(TAG, "Timeout triggered, but not waiting for ad anymore");
                trackAdShow(false);
            }
        }
    };

    public AppOpenManager(Application myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The unit list comes from the open-units config when remoteConfig is non-empty, otherwise
        // from the default "o" entry, otherwise from the fallback.
        AdConfig adConfig = AttributionManager.getInstance(application).getAdConfig();
        AdConfig.init(application);
        String remoteConfig = adConfig.remoteConfig;
        String[] unitIds;
        if (remoteConfig != null && remoteConfig.length() != 0) {
            unitIds = AdConfig.splitUnitIds(adConfig.openUnitsConfig);
        } else {
            HashMap<String, String[]> defaults = AdConfig.defaultUnitIds;
            unitIds = defaults != null ? defaults.get("o") : null;
            if (unitIds == null || unitIds.length <= 0) {
                // Fall back to the test app open ad unit.
                unitIds = new String[]{"ca-app-pub-3940256099942544/3419835294"};
            }
        }

        if (unitIds.length <= 0) {
            adUnitId = null;
            Log.w(TAG, "Empty unit uds");
        } else {
            // The first entry wins. Text after the first "|" is dropped, and the rest needs a "/"
            // followed by a numeric segment. For example, "key/7/unit|x" gives adUnitId
            // "key/7/unit", adUnitKey "key" and adPriority 7.
            String[] sp = unitIds[0].split("\\|");
            adUnitId = sp[0];
            sp = adUnitId.split("/");
            adUnitKey = sp[0];
            adPriority = Long.parseLong(sp[1]);
        }
    }

    /**
     * Called when loading an ad has finished, successfully or not.
     */
    public static void handleAdLoaded(AppOpenManager manager, boolean loaded, LoadAdError error) {
        // A result that arrives after the timeout already called showAd is only logged, so the
        // listener is not notified a second time.
        if (!manager.waitingForAd) {
            Log.d(TAG, "onAdLoaded(" + loaded + "), not waiting, finished ");
            return;
        }
        Log.d(TAG, loaded
                ? "onAdLoaded(true), is waiting for ad, finished "
                : "onAdLoaded(false) [" + error.getResponseInfo() + "], is waiting for ad, finished ");
        // Called for both success and failure, since showAd checks appOpenAd itself. error must be
        // non-null when loaded is false because it is dereferenced in the log.
        manager.showAd(manager.pendingCallback);
    }

    public final void loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdFresh() || loading || adUnitId == null) {
            return;
        }

        // The loading flag keeps a second request from starting in parallel; AppOpenLoadCallback
        // receives the result.
        loading = true;
        loadCallback = new AppOpenLoadCallback(this);
        AdRequest request = AdRequestFactory.createAdRequest(application);
        AppOpenAd.load(application, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    public final void showAd(AdReadyListener readyListener) {
        // Clearing the wait flag and the pending timeout first means whichever of the timeout or
        // the load result calls showAd first wins, and the other then does nothing.
        this.waitingForAd = false;
        handler.removeCallbacks(timeoutRunnable);

        if (this.appOpenAd == null) {
            // With no ad, the attempt is logged as failed and the listener immediately gets flag
            // false.
            trackAdShow(false);
            if (readyListener != null) {
                readyListener.onAdReady(new FlaggedAdRequest(feature, featureSource, placement, false));
            }
            return;
        }

        trackAdShow(true);

        this.appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The used ad is cleared and the next one preloaded before the listener
                        // gets flag true.
                        appOpenAd = null;
                        adShowing = false;
                        loadAd();
                        if (readyListener != null) {
                            readyListener.onAdReady(new FlaggedAdRequest(feature, featureSource, placement, true));
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // adShowing is left unchanged on this path; the listener gets flag false.
                        appOpenAd = null;
                        if (readyListener != null) {
                            readyListener.onAdReady(new FlaggedAdRequest(feature, featureSource, placement, false));
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        adShowing = true;

                        // Track ad open via Attribution.
                        AttributionData attr = AttributionManager.getInstance(application).getAttributionData(true);
                        // Revenue is passed as 0.0 with ad type OPEN and the placement fields
                        // copied in onStart.
                        AttributionTracker.onAdOpened(application, adUnitId, adUnitKey, adPriority, 0.0,
                                "OPEN", feature, featureSource, placement, attr);
                    }
                });

        // Shown on whichever activity last started or resumed, as recorded by the activity
        // callbacks.
        this.appOpenAd.show(currentActivity);
    }

    public final void trackAdShow(boolean isSuccessful) {
        String version = Long.valueOf(AttributionManager.getVersion(application)).toString();
        AttributionData attr = AttributionManager.getInstance(application).getAttributionData(true);
        // Values come from the current feature fields, so onStart must have set them before
        // tracking.
        HashMap<String, Object> event = new HashMap<String, Object>() {{
            put("install_date_UTC", attr.installDate);
            put("install_version", attr.appVersion);
            put("version", version);
            put("ad_type", "OPEN");
            put("feature", feature);
            put("feature_source", featureSource);
            put("placement", placement);
            put("smart_ver", 64);
            put("success", isSuccessful);
        }};
        EventLogger.logEventWithMap(application, "AdShowTry", event);

        // Failed attempts flush AppMetrica immediately, while successful ones stay in the buffer.
        if (isSuccessful) return;

        try {
            // отправка накопившихся ивентов
            YandexMetrica.sendEventsBuffer();
        } catch (NoClassDefFoundError | Exception ignored) {
        }
    }

    /**
     * Check if an ad is loaded and was loaded less than four hours ago.
     */
    public final boolean isAdFresh() {
        // Four hours is 14,400,000 ms, so an ad loaded 3 h 59 min ago is fresh and one loaded 4 h
        // ago is not.
        return appOpenAd != null && (new Date().getTime() - adLoadedAt) < 4 * (3600 * 1000);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity itself is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both start and resume update the reference, so the most recent activity wins.
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The reflective check acts as instanceof. Other activities, or a disabled SDK, get no ad
        // and no listener call.
        if (!SmartManager.sdkDisabled && currentActivity != null
                && AdRequestProvider.class.isAssignableFrom(currentActivity.getClass())) {
            AdRequestProvider adActivity = (AdRequestProvider) currentActivity;
            AdRequestBase request = adActivity.getRequest();
            AdReadyListener readyListener = adActivity.getListener();

            // Copied before any show so that trackAdShow and FlaggedAdRequest report the placement
            // that triggered this foreground.
            feature = request.feature;
            featureSource = request.featureSource;
            placement = request.placement;

            if (!adShowing && isAdFresh()) {
                Log.d(TAG, "Will show ad.");
                showAd(readyListener);
            } else {
                Log.d(TAG, "Can not show ad.");
                // The timeout or the load result, whichever comes first, calls showAd with this
                // listener. loadAd returns early if an ad is fresh or a load is already running,
                // leaving the timeout to decide.
                waitingForAd = true;
                pendingCallback = readyListener;
                handler.postDelayed(timeoutRunnable, 7000);
                loadAd();
            }
        }

        Log.d(TAG, "onStart");
    }
}
