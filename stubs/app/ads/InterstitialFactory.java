// Stand-in for an ad-SDK internal (renamed app.ads.InterstitialFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class InterstitialFactory {
    public InterstitialFactory(Object a, Object b) {}
    public InterstitialFactory(Object a, Object b, Object c, Object d) {}
}
