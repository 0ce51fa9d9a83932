// Stand-in for an ad-SDK internal (renamed app.ads.PageRepoFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PageRepoFactory {
    public PageRepoFactory(Object a, Object b, Object c) {}
}
