// Stand-in for an ad-SDK internal (renamed app.ads.PairedSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PairedSourceFactory {
    public PairedSourceFactory(Object a, Object b, Object c) {}
}
