// Stand-in for an ad-SDK internal (renamed app.ads.PageLoaderFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PageLoaderFactory {
    public PageLoaderFactory(Object a, Object b, Object c, Object d) {}
}
