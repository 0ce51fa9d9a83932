// Stand-in for an ad-SDK internal (renamed app.ads.ik0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ik0 {
    public ik0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {}
}
