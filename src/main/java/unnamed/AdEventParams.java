/*
 * Builds an ad event's parameter map under fixed snake_case keys, from install attribution fields,
 * the app version, ad identifiers, placement details and cost.
 */
package unnamed;

import java.util.HashMap;

public final class AdEventParams extends HashMap<String, Object> {
    public AdEventParams(AttributionData attributionData, String version, String adType, String adUnit, String feature, String featureSource, String placement, double cost) {
        put("install_date_UTC", attributionData.installDate);
        put("install_time_UTC", attributionData.installTime);
        put("install_version", attributionData.appVersion);
        put("version", version);
        // This value is a constant, identical for every event.
        put("smart_ver", 64);
        put("ad_type", adType);
        put("ad_unit", adUnit);
        put("feature", feature);
        put("feature_source", featureSource);
        put("placement", placement);
        put("cost", cost);
    }
}
