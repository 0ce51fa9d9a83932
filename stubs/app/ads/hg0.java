// Stand-in for an ad-SDK internal (renamed app.ads.hg0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class hg0 {
    public hg0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o) {}
}
