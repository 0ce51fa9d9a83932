// Stand-in for an ad-SDK internal (renamed app.ads.CombinedSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CombinedSourceFactory {
    public CombinedSourceFactory(Object a, Object b, Object c) {}
}
