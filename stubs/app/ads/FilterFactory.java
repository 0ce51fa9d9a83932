// Stand-in for an ad-SDK internal (renamed app.ads.FilterFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class FilterFactory {
    public FilterFactory(Object a, Object b, Object c, Object d) {}
}
