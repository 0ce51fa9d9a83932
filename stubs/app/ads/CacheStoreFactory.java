// Stand-in for an ad-SDK internal (renamed app.ads.CacheStoreFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CacheStoreFactory {
    public CacheStoreFactory(Object a, Object b) {}
}
