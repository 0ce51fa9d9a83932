// Stand-in for an ad-SDK internal (renamed app.ads.PageSyncerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PageSyncerFactory {
    public PageSyncerFactory(Object a, Object b, Object c, Object d) {}
}
