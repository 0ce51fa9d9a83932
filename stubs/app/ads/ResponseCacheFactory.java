// Stand-in for an ad-SDK internal (renamed app.ads.ResponseCacheFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ResponseCacheFactory {
    public ResponseCacheFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
