// Stand-in for an ad-SDK internal (renamed app.ads.SessionFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SessionFactory {
    public SessionFactory(Object a, Object b, Object c) {}
}
