/*
 * Ad request that carries a mutable enabled flag alongside its feature, source and placement.
 */
package ads;

import app.ads.AdRequestBase;

public final class FlaggedAdRequest extends AdRequestBase {

    public boolean enabled;

    public FlaggedAdRequest(String feature, String featureSource, String placement, boolean enabled) {
        super(feature, featureSource, placement, 12, 0);
        this.enabled = enabled;
    }
}
