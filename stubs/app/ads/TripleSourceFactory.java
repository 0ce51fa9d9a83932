// Stand-in for an ad-SDK internal (renamed app.ads.TripleSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TripleSourceFactory {
    public TripleSourceFactory(Object a, Object b) {}
    public TripleSourceFactory(Object a, Object b, Object c, Object d) {}
}
