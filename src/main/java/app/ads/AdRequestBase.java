/*
 * Immutable holder for an ad request's feature, feature source and placement strings, filled in by
 * subclasses. The constructor stores the three strings exactly as given, nulls included.
 */
package app.ads;

/**
 * What an ad request is for: the feature, where in it the request comes from and the placement.
 * The two ints are passed by the subclasses but never read.
 */
public class AdRequestBase {
    public final String feature;
    public final String featureSource;
    public final String placement;

    public AdRequestBase(String feature, String featureSource, String placement, int unusedA, int unusedB) {
        this.feature = feature;
        this.featureSource = featureSource;
        this.placement = placement;
    }
}
