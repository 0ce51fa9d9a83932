// Stand-in for an ad-SDK internal (renamed app.ads.LoaderSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LoaderSourceFactory {
    public LoaderSourceFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
