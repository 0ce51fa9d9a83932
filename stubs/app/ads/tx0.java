// Stand-in for an ad-SDK internal (renamed app.ads.tx0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class tx0 {
    public tx0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
