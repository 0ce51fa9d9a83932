// Stand-in for an ad-SDK internal (renamed app.ads.SessionBinding), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SessionBinding {
    public SessionBinding(Object a, Object b, Object c) {}
}
