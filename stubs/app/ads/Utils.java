// Stand-in for an ad-SDK internal (renamed app.ads.Utils), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class Utils {
    public static int sdkInt;
    public static boolean areEqual(Object a, Object b) { return false; }
    public static Object truncate(Object a, Object b) { return null; }
}
