// Stand-in for an ad-SDK internal (renamed app.ads.MediaCacheFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MediaCacheFactory {
    public MediaCacheFactory(Object a, Object b) {}
}
