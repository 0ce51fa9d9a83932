// Stand-in for an ad-SDK internal (renamed app.ads.SessionManagerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SessionManagerFactory {
    public SessionManagerFactory(Object a, Object b, Object c, Object d) {}
}
