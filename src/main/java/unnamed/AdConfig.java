/*
 * Fills a static map of default units on first request and hands each getter the array for its
 * type letter. Every allow check comes down to SmartManager's tracking flag. The instance fields
 * hold remote settings, but the getters here read only the static map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

import org.fentavik.SmartManager;

/**
 * The ad units of each ad type, every entry "<account>/<unit number>" with an optional "|<rpm>".
 * No remote ad settings reach the app, so the units are the defaults: the ad library's public
 * test units.
 */
public final class AdConfig {
    /**
     * Default units by ad type: "i" interstitial, "r" rewarded, "b" banner, "m" big banner,
     * "n" native, "o" app open. Filled by init.
     */
    public static HashMap<String, String[]> defaultUnitIds;

    /** Remote ad settings as received, or null while there are none. */
    public String remoteConfig;
    /** The app-open units of the remote settings, comma separated. */
    public String openUnitsConfig;

    public static void init(Context context) {
        // Once the map is set, later calls return at once.
        if (defaultUnitIds != null) {
            return;
        }
        HashMap<String, String[]> units = new HashMap<>();
        units.put("i", new String[]{"ca-app-pub-3940256099942544/1033173712"});
        units.put("r", new String[]{"ca-app-pub-3940256099942544/5224354917"});
        units.put("b", new String[]{"ca-app-pub-3940256099942544/6300978111"});
        units.put("m", new String[]{"ca-app-pub-3940256099942544/6300978111"});
        units.put("n", new String[]{"ca-app-pub-3940256099942544/2247696110"});
        units.put("o", new String[]{"ca-app-pub-3940256099942544/9257395921"});
        // Each type has one unit. Getters return the map's own arrays, so changing an entry
        // changes it for every later call.
        defaultUnitIds = units;
    }

    /** "a/1|2.5,b/2" gives {"a/1|2.5", "b/2"}; null or empty gives none. */
    public static String[] splitUnitIds(String units) {
        if (units == null || units.isEmpty()) {
            return new String[0];
        }
        // split drops trailing empty strings but keeps inner ones, so "a,,b" gives three entries
        // and "a," gives one; spaces are kept.
        return units.split(",");
    }

    public String[] getInterstitials(Context context) {
        return units(context, "i");
    }

    public String[] getRewardeds(Context context) {
        return units(context, "r");
    }

    public String[] getBanners(Context context) {
        return units(context, "b");
    }

    public String[] getBigBanners(Context context) {
        return units(context, "m");
    }

    public String[] getNativeAds(Context context) {
        return units(context, "n");
    }

    /** Rewarded openings are reported as revenue while tracking is on. */
    public boolean isRewardAllowed(Context context) {
        return isRevenueTrackingAvailable(context);
    }

    /** Banner openings are reported as revenue while tracking is on. */
    public boolean isAdEnabled(Context context) {
        return isRevenueTrackingAvailable(context);
    }

    /**
     * Reads the static flag on every call instead of caching it here.
     */
    public boolean isRevenueTrackingAvailable(Context context) {
        return SmartManager.trackingEnabled;
    }

    /**
     * Calls init first, so any getter works without an earlier setup call; a letter with no entry
     * gives null.
     */
    private String[] units(Context context, String type) {
        init(context);
        return defaultUnitIds.get(type);
    }
}
