// Stand-in for an ad-SDK internal (renamed app.ads.Checks), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class Checks {
    public static Object checkNotNull(Object a) { return null; }
    public static Object notNull(Object a) { return null; }
}
