// Stand-in for an ad-SDK internal (renamed app.ads.AdErrors), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdErrors {
    public static Object create(Object a, Object b, Object c) { return null; }
}
