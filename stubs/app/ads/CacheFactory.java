// Stand-in for an ad-SDK internal (renamed app.ads.CacheFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CacheFactory {
    public CacheFactory(Object a, Object b, Object c) {}
}
