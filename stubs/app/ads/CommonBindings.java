// Stand-in for an ad-SDK internal (renamed app.ads.CommonBindings), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CommonBindings {
    public static Object EXTRA;
    public static Object SIGNALS;
    public static Object verify(Object a) { return null; }
}
