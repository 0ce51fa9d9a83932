/*
 * Ad request built from feature, source and placement; the three-argument constructor delegates
 * with reward 0.
 */
package ads;

import app.ads.AdRequestBase;

public final class SimpleAdRequest extends AdRequestBase {
    public SimpleAdRequest(String feature, String featureSource, String placement) {
        this(feature, featureSource,placement,0);
    }
    public SimpleAdRequest(String feature, String featureSource, String placement, int reward) {
        super(feature, featureSource, placement, 12, 0);
    }
}
