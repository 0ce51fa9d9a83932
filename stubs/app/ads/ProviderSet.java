// Stand-in for an ad-SDK internal (renamed app.ads.ProviderSet), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import sets.ProviderSetBuilder;

public class ProviderSet {
    public static int SIZE_HINT;
    public static int defaultCapacity;
    public static int sizeHint;
    public static ProviderSetBuilder builder(Object a, Object b) { return null; }
}
