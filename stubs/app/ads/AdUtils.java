// Stand-in for an ad-SDK internal (renamed app.ads.AdUtils), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdUtils {
    public static Object executorFactory;
    public static RequestTrace startTrace(Object a, Object b, Object c, Object d) { return null; }
}
