// Stand-in for an ad-SDK internal (renamed app.ads.FutureUtils), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class FutureUtils {
    public static Object loaderDefaults;
    public static Object addCallback(Object a, Object b, Object c) { return null; }
}
