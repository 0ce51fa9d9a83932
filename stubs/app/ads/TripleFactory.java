// Stand-in for an ad-SDK internal (renamed app.ads.TripleFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TripleFactory {
    public TripleFactory(Object a, Object b) {}
    public TripleFactory(Object a, Object b, Object c, Object d) {}
}
