// Stand-in for an ad-SDK internal (renamed app.ads.AdLoaderFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdLoaderFactory {
    public AdLoaderFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
