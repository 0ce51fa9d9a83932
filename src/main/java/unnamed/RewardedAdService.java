/*
 * Shows rewarded ads from an ordered set of slots and reports each request's reward to a listener,
 * logging analytics events along the way. The constructor builds the slots from the ad config, and
 * load callbacks mark slots loaded and call onSlotLoaded. showNow either tries at once or sets
 * waitingForAd and lets onSlotLoaded or timeoutTask start the try. After tryShowAd shows a slot,
 * the slot's full-screen callback reports the result; when nothing can be shown it is reported at
 * once. The caller sets activity, feature, featureSource and placement before a show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

import ads.AdRequestListener;
import ads.SimpleAdRequest;
import events.EventLogger;
import org.fentavik.SmartManager;
import org.fentavik.ads.services.RewardedInternalService;

public final class RewardedAdService {
    public boolean showing = false;
    public boolean loading = false;
    /**
     * Set only by showNow while no ad is ready; tryShowAd clears it, and timeoutTask and
     * onSlotLoaded act only while it is set.
     */
    public boolean waitingForAd = false;
    /**
     * Wall-clock start of the current wait, reset to 0 after each try.
     */
    public long waitStartTime;
    public long lastLoadTime;

    /**
     * Must be set and not finishing for a show; otherwise the try ends out of context.
     */
    public Activity activity;
    public final Context context;
    /**
     * feature, featureSource and placement go into every show event and into the request handed to
     * the listener.
     */
    public String feature;
    public String featureSource;
    public String placement;
    public final String tag;
    public final AdRequestListener listener;
    public final SharedPreferences prefs;

    /**
     * Stays null when the SDK is disabled at construction; array order is the show priority.
     */
    public RewardSlot[] slots;

    public String installDate;
    public long   installVersion;

    public RewardedAdService(RewardedInternalService rewardedInternalService, RewardedInternalService listener) {
        tag = "SmartRewAdService";
        context = rewardedInternalService;
        this.listener = listener;
        prefs = rewardedInternalService.getSharedPreferences("REWA", Context.MODE_PRIVATE);
        if (!SmartManager.sdkDisabled) {
            AttributionManager am = AttributionManager.getInstance(rewardedInternalService);
            AdConfig adConfig = am.getAdConfig();
            AttributionData data = am.getAttributionData(true);
            String currency = data.getCurrency();
            String country = data.getCountry();
            String network = data.getNetwork();
            String source = data.getSource();
            String subId = data.subId;

            installDate     = data.installDate;
            installVersion  = data.appVersion;

            log("Common ad settings: " + currency + ", " + country + ", " + network + " / " + source + " / " + subId);
            String[] ads = adConfig.getRewardeds(rewardedInternalService);
            this.slots = new RewardSlot[ads.length];
            for (int i = 0; i < ads.length; i++) {
                // each entry is "<unit config>|<rpm>", the rpm part being optional
                final String[] split = ads[i].split("\\|");
                String unit = split[0];
                // Example: x/7|1.5 gives unit x/7 with rpm 1.5; without the rpm part, or with one
                // that does not parse, rpm stays 0.0. The unit part must be account/number, since
                // RewardSlot's parse errors are not caught here.
                RewardSlot rewardSlot = new RewardSlot(unit);
                try {
                    if (split.length > 1) {
                        rewardSlot.rpm = Double.parseDouble(split[1]);
                        log(split[0]);
                    }
                } catch (NumberFormatException unused) {
                }
                this.slots[i] = rewardSlot;
            }
        }
    }

    /**
     * With paid set, the stored impression count plus one is logged, with milestone events for the
     * first and second, then saved; every call does the same for showTries. From empty prefs one
     * paid call logs REWA_impression_1 and REWA_showTry_1 and stores 1 in each. Errors are caught,
     * so one counter may be updated and the other not.
     */
    public final void recordShowTry(boolean paid) {
        try {
            int impressionNo = paid ? prefs.getInt("impressions", 0) + 1 : 0;
            if (impressionNo == 1) {
                EventLogger.logEvent(context, "REWA_impression_1");
            } else if (impressionNo == 2) {
                EventLogger.logEvent(context, "REWA_impression_2");
            }
            if (paid) {
                EventLogger.logEventParam(context, "REWA_impression", "no", impressionNo);
                prefs.edit().putInt("impressions", prefs.getInt("impressions", 0) + 1).apply();
            }
            int showTryNo = prefs.getInt("showTries", 0) + 1;
            if (showTryNo == 1) {
                EventLogger.logEvent(context, "REWA_showTry_1");
            } else if (showTryNo == 2) {
                EventLogger.logEvent(context, "REWA_showTry_2");
            }
            EventLogger.logEventParam(context, "REWA_showTry", "no", showTryNo);
            prefs.edit().putInt("showTries", prefs.getInt("showTries", 0) + 1).apply();
        } catch (Exception e) {
            log("onTryShow error: " + e.getMessage());
        }
    }

    /**
     * Posted on handler by showNow; if the wait is still on when it runs, it forces a try marked
     * as a timeout.
     */
    public final Runnable timeoutTask = () -> {
        if (waitingForAd) {
            tryShowAd(true, true);
        }
    };

    /**
     * Clearing the wait flag and the pending timeout first means a later timeout or slot load
     * cannot start a second try.
     */
    public final void tryShowAd(final boolean wasWaitingForAd, boolean timeout) {
        showing = false;
        waitingForAd = false;
        handler.removeCallbacks(timeoutTask);
        final String version = String.valueOf(AttributionManager.getVersion(context));
        // After a wait this is the time waited; otherwise it is lastLoadTime minus now, e.g. -1500
        // for a load 1500 ms ago.
        final long dur = wasWaitingForAd ? System.currentTimeMillis() - waitStartTime : lastLoadTime - System.currentTimeMillis();
        final HashMap<String,Object> map = new HashMap<String, Object>() {{
            put("install_date_UTC",   installDate);
            put("install_version",    installVersion);

            put("version", version);
            put("ad_type", "REWA");
            put("feature", feature);
            put("feature_source", featureSource);
            put("placement", placement);
            put("smart_ver", 64);

            put("was_waiting_for_ad", wasWaitingForAd);

            put("wait_duration_ms", dur);
            put("wait_duration_group", AttributionTracker.describeTiming(dur));
            put("timeout", timeout);
        }};
        Log.d(tag, "InstallDateLA try " + installDate + " wait " + wasWaitingForAd + " time " + System.currentTimeMillis() + " wst " + waitStartTime + " lct " + lastLoadTime + " dur " + dur);

        waitStartTime = 0;
        // A process lifecycle state of CREATED means no activity of the app is started, so the app
        // is in the background.
        boolean background = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.CREATED;
        // Out of context, the listener is completed with no reward for this try.
        if (this.activity == null || this.activity.isFinishing() || background) {
            log("Out of context - skip ad show, is background " + background);
            map.put("success", false);
            map.put("out_of_context", true);
            map.put("is_background", background);
            map.put("status", "invalid_ui");

            EventLogger.logEventMap(context, "AdShowTry", map);
            try {
                // Sends buffered events at once; any error, including NoClassDefFoundError, is
                // ignored.
                YandexMetrica.sendEventsBuffer();
            } catch (NoClassDefFoundError | Exception e) {}
            reportReward(0, false);
            return;
        }

        boolean smartFail = true;
        if (!SmartManager.sdkDisabled && slots != null) {
            {
                boolean show = false;
                // Takes the first slot in order that is not yet shown and has an ad; marking it
                // shown before show keeps a later try from reusing it, and the slot itself
                // receives the earned reward.
                for (final RewardSlot slot : slots) {
                    if (!slot.shown) {
                        if (slot.ad != null && this.activity != null) {
                            slot.shown = true;
                            slot.ad.show(this.activity, slot);
                            show = true;
                        }
                    }
                    if (show)
                        break;
                }
                // adStatus ends as admob when an ad was shown, missing when no slot could be used,
                // or disabled when the SDK is off or there are no slots.
                adStatus = show ? "admob" : "missing";
                smartFail = !show;
            }
        } else {
            adStatus = "disabled";
        }
        if (smartFail) {
            // NoAd gets the map before the outcome fields are added; the listener hears of zero
            // reward at once, while on success it hears later from the slot callbacks.
            EventLogger.logEventMap(context, "NoAd", map);

            map.put("success", false);
            map.put("out_of_context", false);
            map.put("is_background", false);
            map.put("status", adStatus);

            EventLogger.logEventMap(context, "AdShowTry", map);
            try {
                YandexMetrica.sendEventsBuffer();
            } catch (NoClassDefFoundError | Exception e) {}
            recordShowTry(false);
            reportReward(0, false);
        } else {
            map.put("success", true);
            map.put("out_of_context", false);
            map.put("is_background", false);
            map.put("status", adStatus);

            EventLogger.logEventMap(context, "AdShowTry", map);
            recordShowTry(true);
        }
    }

    public String adStatus = null;

    /**
     * Created without a looper argument, so it posts timeoutTask to the looper of the thread that
     * built this service.
     */
    public final Handler handler = new Handler();


    /**
     * Walks slots in priority order: true at the first loaded, unshown slot with an ad; false at
     * the first slot still loading, so a later slot never jumps ahead of a pending earlier one;
     * true once all have loaded even if none holds an ad. Null slots give true, leading to the
     * disabled path. A failed slot then an unloaded one gives false.
     */
    public final boolean isAdReady() {
        if (slots == null)
            return true;
        for (final RewardSlot slot : slots) {
            if (slot.loaded && !slot.shown && slot.ad != null) {
                return true;
            }
            if (!slot.loaded) {
                return false;
            }
        }
        return true;
    }

    /**
     * wait is in milliseconds: ready means show now, 0 means a try marked as a timeout, above 0
     * waits with a timeout, and below 0 waits with no timeout until a load makes an ad ready.
     */
    public final void showNow(int wait) {
        if (isAdReady()) {
            tryShowAd(false, false);
        } else if (wait == 0) {
            tryShowAd(false, true);
        } else {
            this.waitingForAd = true;
            this.waitStartTime = System.currentTimeMillis();
            if (wait > 0) {
                this.handler.postDelayed(this.timeoutTask, wait);
            }
        }
    }

    /**
     * Only the reward amount reaches the listener, together with the current feature,
     * featureSource and placement; the earned flag is not passed on.
     */
    public final void reportReward(int reward, boolean earned) {
        if (listener != null) {
            listener.onRequestComplete(new SimpleAdRequest(feature, featureSource, placement, reward));
        }
    }

    public final void log(String msg) {
        Log.d(tag, msg);
    }

    /**
     * Both failure and success mark the slot loaded, so a failed slot counts as settled for
     * isAdReady and keeps ad null; only success binds the ad.
     */
    public static final class RewardLoadCallback extends RewardedAdLoadCallback {
         public final RewardSlot slot;
         public final RewardedAdService service;

        public RewardLoadCallback(RewardedAdService service, RewardSlot slot) {
            super();
            this.service = service;
            this.slot = slot;
        }

        @Override
        public final void onAdFailedToLoad(final LoadAdError loadAdError) {
            final RewardSlot slot = this.slot;
            slot.loaded = true;
            final ResponseInfo responseInfo = loadAdError.getResponseInfo();
            if (responseInfo != null) {
                responseInfo.getResponseId();
            }
            service.onSlotLoaded();
        }

        @Override
        public final void onAdLoaded(final RewardedAd rewardedAd) {
            final RewardSlot slot = this.slot;
            slot.loaded = true;
            RewardSlot.bindAd(slot, rewardedAd);
            rewardedAd.getAdUnitId();
            service.onSlotLoaded();
        }
    }
    public final class RewardSlot implements OnUserEarnedRewardListener {
         /**
          * loaded means the load finished either way; shown means a show was started from this
          * slot.
          */
         public boolean loaded = false;
         public String accountId;
        public RewardedAd ad;
        public boolean enabled = true;
         public RewardItem earnedReward;
         public String unitName;
         public boolean shown = false;
         public double rpm = 0.0;
        public long unitId = 0;

        // unitName has the form "<account>/<unit number>"
        public RewardSlot(String str) {
            String[] split = str.split("/");
            this.unitName = str;
            this.accountId = split[0];
            // A string without a slash or with a non-numeric second part throws here.
            this.unitId = Long.parseLong(split[1]);
        }

        /**
         * Clearing earnedReward keeps an older reward from being reported; the paid and
         * full-screen callbacks are bound to this slot.
         */
        public static void bindAd(RewardSlot rewardSlot, RewardedAd ad) {
            rewardSlot.ad = ad;
            rewardSlot.earnedReward = null;
            if (ad != null) {
                ad.setOnPaidEventListener(rewardSlot.new SlotPaidEventListener(rewardSlot));
                rewardSlot.ad.setFullScreenContentCallback(rewardSlot.new SlotFullScreenCallback(rewardSlot));
            }
        }

        public final class SlotFullScreenCallback extends FullScreenContentCallback {
            public final RewardSlot slot;

            public SlotFullScreenCallback(RewardSlot slot) {
                super();
                this.slot = slot;
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                final AttributionManager instance = AttributionManager.getInstance(context);
                final AdConfig adConfig = instance.getAdConfig();
                final AttributionData data = instance.getAttributionData(true);
                final String currency = data.getCurrency();
                final String country = data.getCountry();
                final String network = data.getNetwork();
                final String source = data.getSource();
                final String subId = data.subId;
                final boolean rewardAllowed = adConfig.isRewardAllowed(context);
                final RewardSlot slot = this.slot;
                final RewardedAdService service = RewardedAdService.this;
                final StringBuilder sb = new StringBuilder();
                sb.append("Ad opened ");
                sb.append(slot.unitName);
                sb.append(" from ");
                sb.append(country);
                sb.append(" [");
                sb.append(network);
                sb.append(", ");
                sb.append(source);
                sb.append(", ");
                sb.append(subId);
                sb.append("]");
                service.log(sb.toString());
                // The opened event goes to AttributionTracker only when the config's
                // isRewardAllowed returns true; the log line is written either way.
                if (rewardAllowed) {
                    AttributionTracker.onAdOpened(service.context, slot.unitName, slot.accountId, slot.unitId, slot.rpm, "REWA", service.feature, service.featureSource, service.placement, data);
                }
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                // Clearing ad keeps this slot from counting as ready again; the stored reward, if
                // any, is only now passed to the listener.
                slot.ad = null;
                if (slot.earnedReward != null) {
                    slot.earnedReward.getType();
                    RewardedAdService.this.reportReward(slot.earnedReward.getAmount(), true);
                } else {
                    RewardedAdService.this.reportReward(0, false);
                }
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(final AdError adError) {
                // The slot keeps its shown flag and its ad, and the listener gets zero reward.
                EventLogger.logEventParam(context, "AdShowFailed", "ad_unit", slot.unitName);
                RewardedAdService.this.reportReward(0, false);
            }
        }

        @Override
        public final void onUserEarnedReward(final RewardItem rewardItem) {
            // Only stored here; it is reported when the ad is dismissed.
            this.earnedReward = rewardItem;
        }

        public final class SlotPaidEventListener implements OnPaidEventListener {
            public final RewardSlot slot;

            public SlotPaidEventListener(final RewardSlot slot) {
                this.slot = slot;
            }

            @Override
            public final void onPaidEvent(final AdValue adValue) {
                final RewardSlot slot = this.slot;
                final RewardedAdService service = RewardedAdService.this;
                AttributionTracker.onAdPaid(service.context, slot.unitName, adValue, "REWA", service.feature, service.featureSource, service.placement);
            }
        }
    }

    public final void onSlotLoaded() {
        lastLoadTime = System.currentTimeMillis();
        boolean tryShow = waitingForAd;
        isAdReady();
        scanSlots();
        if (!tryShow) {
            return;
        }
        // While waiting, the try starts only once isAdReady passes; otherwise the wait goes on
        // until another load or the timeout.
        if (isAdReady()) {
            tryShowAd(true, false);
        }
    }

    public final void scanSlots() {
        for (int i = 0; i < slots.length; i++) {
            RewardSlot slot = slots[i];
            double rpm = slot.rpm;
            if (slot.loaded) {
                boolean shown = slot.shown;
            }
        }
    }
}
