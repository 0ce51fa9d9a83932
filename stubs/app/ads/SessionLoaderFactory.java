// Stand-in for an ad-SDK internal (renamed app.ads.SessionLoaderFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SessionLoaderFactory {
    public SessionLoaderFactory(Object a, Object b, Object c) {}
}
