// Stand-in for an ad-SDK internal (renamed app.ads.CoreBindings), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CoreBindings {
    public static Object PARAMS_ENRICHER;
    public static Object SIGNALS;
    public static Object checkNotNull(Object a) { return null; }
}
