// Stand-in for an ad-SDK internal (renamed app.ads.AdapterSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdapterSourceFactory {
    public AdapterSourceFactory(Object a, Object b) {}
}
