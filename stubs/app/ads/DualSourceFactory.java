// Stand-in for an ad-SDK internal (renamed app.ads.DualSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class DualSourceFactory {
    public DualSourceFactory(Object a, Object b, Object c) {}
}
