// Stand-in for an ad-SDK internal (renamed app.ads.Providers), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class Providers {
    public static InstanceProvider cached(Object a) { return null; }
    public static ValueProvider memoize(Object a) { return null; }
}
