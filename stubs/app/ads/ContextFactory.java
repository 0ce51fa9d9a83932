// Stand-in for an ad-SDK internal (renamed app.ads.ContextFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ContextFactory {
    public ContextFactory(Object a, Object b) {}
    public ContextFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o) {}
}
