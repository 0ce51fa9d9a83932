// Stand-in for an ad-SDK internal (renamed app.ads.BannerFeedFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class BannerFeedFactory {
    public BannerFeedFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
