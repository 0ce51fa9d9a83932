// Stand-in for an ad-SDK internal (renamed app.ads.hi1), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class hi1 {
    public static Object RENDERER;
    public static Object SIGNALS;
}
