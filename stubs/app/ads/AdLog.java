// Stand-in for an ad-SDK internal (renamed app.ads.AdLog), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdLog {
    public static Object error(Object a) { return null; }
}
