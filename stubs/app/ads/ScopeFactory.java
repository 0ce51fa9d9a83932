// Stand-in for an ad-SDK internal (renamed app.ads.ScopeFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ScopeFactory {
    public ScopeFactory(Object a) {}
    public ScopeFactory(Object a, Object b, Object c, Object d) {}
}
