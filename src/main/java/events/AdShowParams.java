/*
 * Fills the parameter map in the constructor, so a new instance is ready to pass straight to
 * EventLogger.logEvent.
 */
package events;

import java.util.HashMap;

import unnamed.BannerAdManager;

/**
 * The AdShowTry / NoAd fields of a banner show, the same shape as AppOpenManager.trackAdShow's.
 */
public final class AdShowParams extends HashMap<String, Object> {
    public AdShowParams(BannerAdManager ad, String version, String adType, String feature, String featureSource, String placement) {
        put("install_date_UTC", ad.installDate);
        put("install_version", ad.appVersion);
        put("version", version);
        put("ad_type", adType);
        put("feature", feature);
        put("feature_source", featureSource);
        put("placement", placement);
        // A constant int, which EventLogger sends to Firebase as a long.
        put("smart_ver", 64);
    }
}
