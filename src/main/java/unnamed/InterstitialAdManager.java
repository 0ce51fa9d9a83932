/*
 * Parses the configured interstitial units into AdSlot entries, which InterstitialLoadCallback
 * fills as loads finish. A show request enters through showNow. showNow either calls tryShowAd at
 * once or sets waitingForAd, so that a later onSlotLoaded or timeoutTask makes the call. tryShowAd
 * logs an AdShowTry event and then either shows the first unshown slot that has an ad or reports
 * failure through recordShowTry right away. After a show, completion comes from that slot's
 * full-screen callbacks. The activity, feature, featureSource and placement fields are shared
 * state, read whenever a show, an event or a listener call runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

import ads.AdReadyListener;
import ads.FlaggedAdRequest;
import events.EventLogger;
import org.fentavik.SmartManager;
import org.fentavik.ads.services.InterstitialInternalService;

/**
 * The interstitial twin of RewardedAdService: keeps the interstitial slots in the order of the
 * configured ad units and shows the first one that has loaded and has not been shown yet. Every
 * show request ends in exactly one onAdReady, flagged false whenever no ad was shown.
 */
public final class InterstitialAdManager {
    public boolean showing = false;
    public boolean loading = false;
    /**
     * Set while a request waits for a slot to finish loading, and cleared by tryShowAd.
     * timeoutTask and onSlotLoaded act only while it is set, so only one of them reaches tryShowAd
     * for a request.
     */
    public boolean waitingForAd = false;
    /**
     * This is when the current wait began, used for wait_duration_ms. It is zeroed after each
     * tryShowAd.
     */
    public long waitStartTime;
    /**
     * This is the time of the latest load callback, whether it succeeded or failed.
     */
    public long lastLoadTime;

    /**
     * This is the screen the ad is shown on. If it is null or finishing, tryShowAd takes the out
     * of context path.
     */
    public Activity activity;
    public final Context context;
    public String feature;
    public String featureSource;
    public String placement;
    public final String tag;
    /**
     * If this is null, show results are not reported to anyone.
     */
    public final AdReadyListener listener;

    /**
     * Null when the ad SDK is disabled. Otherwise it holds one slot per configured unit, in config
     * order, and that order is also the show priority.
     */
    public AdSlot[] slots;

    public String installDate;
    public long installVersion;

    /**
     * When SmartManager.sdkDisabled is set, slots stays null, and isAdReady and tryShowAd treat
     * that as the disabled state.
     */
    public InterstitialAdManager(InterstitialInternalService interstitialInternalService, AdReadyListener listener) {
        tag = "SmartIntAdService";
        context = interstitialInternalService;
        this.listener = listener;
        if (!SmartManager.sdkDisabled) {
            AttributionManager am = AttributionManager.getInstance(interstitialInternalService);
            AdConfig adConfig = am.getAdConfig();
            AttributionData data = am.getAttributionData(true);
            installDate = data.installDate;
            installVersion = data.appVersion;
            String[] ads = adConfig.getInterstitials(interstitialInternalService);
            this.slots = new AdSlot[ads.length];
            for (int i = 0; i < ads.length; i++) {
                // each entry is "<unit config>|<rpm>", the rpm part being optional
                final String[] split = ads[i].split("\\|");
                // A unit with no slash, or with a non-numeric number, throws from the AdSlot
                // constructor. That call is outside the try, so it fails the whole manager
                // constructor.
                AdSlot slot = new AdSlot(split[0]);
                try {
                    if (split.length > 1) {
                        slot.rpm = Double.parseDouble(split[1]);
                    }
                } catch (NumberFormatException unused) {
                }
                this.slots[i] = slot;
            }
        }
    }

    /**
     * Completes the pending show request: shown tells whether an ad was shown and closed.
     */
    public final void recordShowTry(boolean shown) {
        if (listener != null) {
            // The request is built from the current feature fields, so they must still describe
            // this request when a later dismiss or show failure arrives.
            listener.onAdReady(new FlaggedAdRequest(feature, featureSource, placement, shown));
        }
    }

    /**
     * This does nothing once tryShowAd has run, because tryShowAd clears waitingForAd and removes
     * this task.
     */
    public final Runnable timeoutTask = () -> {
        if (waitingForAd) {
            tryShowAd(true, true);
        }
    };

    /**
     * The flags are reset and the pending timeout is removed first, so a timeout and a load
     * callback cannot both show an ad for the same request. Unlike the rewarded twin, the out of
     * context path also completes the request, so a waiting screen always goes on.
     */
    public final void tryShowAd(final boolean wasWaitingForAd, boolean timeout) {
        showing = false;
        waitingForAd = false;
        // timeoutTask is one shared Runnable, so this removes every posted copy of it, including
        // copies from repeated showNow calls.
        handler.removeCallbacks(timeoutTask);
        final String version = String.valueOf(AttributionManager.getVersion(context));
        // For example, a wait that began 1500 ms ago gives wait_duration_ms 1500, and
        // describeTiming turns that into the group label.
        final long dur = wasWaitingForAd ? System.currentTimeMillis() - waitStartTime : lastLoadTime - System.currentTimeMillis();
        final HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("install_date_UTC", installDate);
            put("install_version", installVersion);

            put("version", version);
            put("ad_type", "INTR");
            put("feature", feature);
            put("feature_source", featureSource);
            put("placement", placement);
            put("smart_ver", 64);

            put("was_waiting_for_ad", wasWaitingForAd);

            put("wait_duration_ms", dur);
            put("wait_duration_group", AttributionTracker.describeTiming(dur));
            put("timeout", timeout);
        }};
        // Reset only after dur has been computed from it.
        waitStartTime = 0;
        // ProcessLifecycleOwner reports CREATED once the app's last activity has stopped, so this
        // marks the app as being in the background.
        boolean background = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.CREATED;
        if (this.activity == null || this.activity.isFinishing() || background) {
            log("Out of context - skip ad show, is background " + background);
            map.put("success", false);
            map.put("out_of_context", true);
            map.put("is_background", background);
            map.put("status", "invalid_ui");

            EventLogger.logEventMap(context, "AdShowTry", map);
            // Flushes the buffered metrics events now. Catching NoClassDefFoundError lets this
            // line run even when that library is absent from the class path.
            try {
                YandexMetrica.sendEventsBuffer();
            } catch (NoClassDefFoundError | Exception e) {}
            recordShowTry(false);
            return;
        }

        String adStatus;
        boolean show = false;
        // Slots are tried in array order and each one is shown at most once.
        if (!SmartManager.sdkDisabled && slots != null) {
            for (final AdSlot slot : slots) {
                if (!slot.shown && slot.ad != null) {
                    slot.shown = true;
                    slot.ad.show(this.activity);
                    show = true;
                    break;
                }
            }
            // "missing" means every slot has either been shown already or holds no ad.
            adStatus = show ? "admob" : "missing";
        } else {
            adStatus = "disabled";
        }
        // On failure the listener is completed at once. On success, completion comes later from
        // the slot's full-screen callbacks.
        if (!show) {
            // NoAd is logged before the success and status fields are added, so it carries only
            // the base fields.
            EventLogger.logEventMap(context, "NoAd", map);
        }
        map.put("success", show);
        map.put("out_of_context", false);
        map.put("is_background", false);
        map.put("status", adStatus);
        EventLogger.logEventMap(context, "AdShowTry", map);
        if (!show) {
            try {
                YandexMetrica.sendEventsBuffer();
            } catch (NoClassDefFoundError | Exception e) {}
            recordShowTry(false);
        }
    }

    /**
     * new Handler() binds to the looper of the creating thread, so this manager has to be created
     * on a thread that has a Looper.
     */
    public final Handler handler = new Handler();

    /**
     * Same rule as RewardedAdService.isAdReady: true at the first loaded, unshown slot with an
     * ad, false at the first slot still loading before it, true once every slot has finished.
     */
    public final boolean isAdReady() {
        // A null array means the SDK is disabled. Answering true sends showNow straight to
        // tryShowAd, which then reports the "disabled" status.
        if (slots == null)
            return true;
        // For example, say slot 0 has loaded with no ad and slot 1 is still loading. Slot 0 passes
        // both checks, slot 1 returns false, and the caller waits.
        for (final AdSlot slot : slots) {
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
     * A wait of 0 means show or fail now, and the show is flagged as a timeout. A positive wait
     * arms the timeout in ms. A negative wait keeps waiting until a slot finishes loading.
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
                // Repeated showNow calls while waiting post more copies of the same task.
                // tryShowAd removes them all at once.
                this.handler.postDelayed(this.timeoutTask, wait);
            }
        }
    }

    public final void log(String msg) {
        Log.d(tag, msg);
    }

    /**
     * Load callbacks arrive here for success and failure alike. A show is attempted only if a
     * caller was waiting and the slots now allow it.
     */
    public final void onSlotLoaded() {
        lastLoadTime = System.currentTimeMillis();
        boolean tryShow = waitingForAd;
        scanSlots();
        // A load that finishes when no caller is waiting only logs. The ad stays in its slot for a
        // later showNow.
        if (tryShow && isAdReady()) {
            tryShowAd(true, false);
        }
    }

    /**
     * Writes each slot's state to the debug log and changes nothing.
     */
    public final void scanSlots() {
        for (AdSlot slot : slots) {
            log("Slot " + slot.unitName + " loaded " + slot.loaded + " shown " + slot.shown + " ad " + (slot.ad != null));
        }
    }

    /**
     * Represents one configured unit: its parsed name parts, its rpm, and the load and show flags
     * that isAdReady and tryShowAd read.
     */
    public final class AdSlot {
        public boolean loaded = false;
        public boolean shown = false;
        public boolean enabled = true;
        public InterstitialAd ad;
        /** The full "<account>/<unit number>" that is loaded. */
        public String unitName;
        public String accountId;
        public long unitId;
        public double rpm = 0.0;

        /**
         * For example, "acct/42" gives accountId "acct" and unitId 42.
         */
        public AdSlot(String str) {
            String[] split = str.split("/");
            this.unitName = str;
            this.accountId = split[0];
            this.unitId = Long.parseLong(split[1]);
        }

        /**
         * Stores the ad (null drops it) and attaches the full-screen and paid callbacks to it.
         */
        public final void setPaidListener(InterstitialAd interstitialAd) {
            this.ad = interstitialAd;
            if (interstitialAd == null) {
                return;
            }
            // Paid events are tagged with the manager's feature fields as they stand when the
            // event arrives, not as they were when the slot loaded.
            interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    AttributionTracker.onAdPaid(context, unitName, adValue, "INTR", feature, featureSource, placement);
                }
            });
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Attribution data is read fresh on each open, rather than taken from the
                    // values cached in the constructor.
                    AttributionData data = AttributionManager.getInstance(context).getAttributionData(true);
                    log("Ad opened " + unitName);
                    AttributionTracker.onAdOpened(context, unitName, accountId, unitId, rpm, "INTR", feature, featureSource, placement, data);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dropping the ad keeps this slot from counting as ready again.
                    ad = null;
                    recordShowTry(true);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The slot stays marked as shown, so the next tryShowAd moves on to the
                    // following slot.
                    EventLogger.logEventParam(context, "AdShowFailed", "ad_unit", unitName);
                    recordShowTry(false);
                }
            });
        }
    }
}
