/*
 * Creates one banner slot per configured unit and starts loading its AdView at once. All slots
 * share one anchored adaptive AdSize computed from the screen width. A slot becomes enabled only
 * when its load succeeds. destroy releases views that neither loaded nor are still loading. When
 * the ad SDK is disabled, only context and adSize are set.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.core.MultiCallback;

import org.fentavik.SmartManager;
import org.fentavik.ads.services.SmartBannerInternalService;

/**
 * The banner slots of one screen size, in the order of the configured banner units. Each slot
 * keeps one AdView loading or loaded until BannerServiceConnection hands it to a screen.
 */
public final class BannerAdManager {
    public final Context context;
    public String feature;
    public String featureSource;
    public String placement;
    /** Background colour of the banner views. */
    public int backgroundColor;
    public MultiCallback callback;
    public BannerSlot[] slots;
    public String installDate;
    public long appVersion;
    public final AdSize adSize;

    public BannerAdManager(SmartBannerInternalService service, ScreenInfo key) {
        context = service;
        // This is set before the early return below because a final field must be assigned on
        // every path through the constructor.
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(service, key.widthDp);
        // With the ad SDK disabled, slots stays null and no banner is requested.
        if (SmartManager.sdkDisabled) {
            return;
        }
        AttributionManager am = AttributionManager.getInstance(service);
        AttributionData data = am.getAttributionData(true);
        installDate = data.installDate;
        appVersion = data.appVersion;
        String[] ads = am.getAdConfig().getBanners(service);
        slots = new BannerSlot[ads.length];
        for (int i = 0; i < ads.length; i++) {
            // each entry is "<unit config>|<rpm>", the rpm part being optional
            String[] split = ads[i].split("\\|");
            // split takes a regex, so the bar is escaped. For example, "acct/7|0.8" gives the unit
            // "acct/7" and rpm 0.8. A missing or unparsable rpm leaves 0.0.
            BannerSlot bannerSlot = new BannerSlot(split[0]);
            try {
                if (split.length > 1) {
                    bannerSlot.rpm = Double.parseDouble(split[1]);
                }
            } catch (NumberFormatException unused) {
            }
            // Each slot gets its own AdView, built on the service context.
            bannerSlot.view = new AdView(context);
            // Loading starts immediately for every slot, in config order.
            bannerSlot.load();
            slots[i] = bannerSlot;
        }
    }

    /** The ad type tag of banners, as AdSettingsApplied names it. */
    public final String getAdType() {
        return "BSMA";
    }

    public final class BannerSlot {
        public AdView view;
        /** True once view has loaded and until it is handed to a screen. */
        public boolean enabled = false;
        /** The full "<account>/<unit number>". */
        public String unitName;
        /** The account part of the unit. */
        public String accountId;
        /** The unit number. */
        public long unitId;
        public double rpm = 0.0;
        public final BannerAdManager owner = BannerAdManager.this;

        public BannerSlot(String unit) {
            // For example, "acct/7" gives accountId "acct" and unitId 7. A unit with no slash, or
            // with a non-numeric number, throws here. That call sits outside the caller's try, so
            // it ends the whole constructor.
            String[] split = unit.split("/");
            unitName = unit;
            accountId = split[0];
            unitId = Long.parseLong(split[1]);
        }

        /** Requests an ad into view; the slot is enabled when it has loaded. */
        public final void load() {
            view.setAdUnitId(unitName);
            view.setAdSize(adSize);
            // The listener is attached before loadAd, so no load callback is missed.
            view.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    enabled = true;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // enabled stays false, so destroy can release this view once it has stopped
                    // loading.
                    Log.d("SmartBannerAdService", "Banner load failed " + unitName + " " + loadAdError);
                }
            });
            view.loadAd(AdRequestFactory.createAdRequest(context));
        }

        /**
         * Releases view when it is no longer of use: neither loading nor loaded and waiting to be
         * shown. A view load() has just started is kept.
         */
        public final void destroy() {
            if (view != null && !view.isLoading() && !enabled) {
                view.destroy();
                // Clearing view makes a second destroy call return without touching the released
                // AdView.
                view = null;
            }
        }
    }
}
