// Stand-in for an ad-SDK internal (renamed app.ads.FeedUnitFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class FeedUnitFactory {
    public FeedUnitFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
