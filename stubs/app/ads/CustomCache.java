// Stand-in for an ad-SDK internal (renamed app.ads.CustomCache), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CustomCache {
    public CustomCache(Object a, Object b, Object c, Object d) {}
}
