// Stand-in for an ad-SDK internal (renamed app.ads.CachedSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CachedSource {
    public static Source of(Object a) { return null; }
}
