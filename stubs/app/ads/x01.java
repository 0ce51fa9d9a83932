// Stand-in for an ad-SDK internal (renamed app.ads.x01), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class x01 {
    public x01(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {}
}
