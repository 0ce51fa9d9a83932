// Stand-in for an ad-SDK internal (renamed app.ads.ResultCacheFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ResultCacheFactory {
    public ResultCacheFactory(Object a, Object b) {}
}
