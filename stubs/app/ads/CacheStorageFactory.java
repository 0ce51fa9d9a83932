// Stand-in for an ad-SDK internal (renamed app.ads.CacheStorageFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CacheStorageFactory {
    public CacheStorageFactory(Object a, Object b, Object c) {}
}
