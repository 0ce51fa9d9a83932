// Stand-in for an ad-SDK internal (renamed app.ads.QueryWrapper), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class QueryWrapper {
    public QueryWrapper(Object a) {}
}
