// Stand-in for an ad-SDK internal (renamed app.ads.UnionFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class UnionFactory {
    public UnionFactory(Object a, Object b) {}
}
