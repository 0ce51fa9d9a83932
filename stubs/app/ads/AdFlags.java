// Stand-in for an ad-SDK internal (renamed app.ads.AdFlags), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdFlags {
    public static Object compactListenersFlag;
    public static Object testModeFlag;
}
