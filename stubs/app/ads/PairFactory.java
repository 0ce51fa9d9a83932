// Stand-in for an ad-SDK internal (renamed app.ads.PairFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PairFactory {
    public PairFactory(Object a, Object b, Object c) {}
}
