// Stand-in for an ad-SDK internal (renamed app.ads.nb1), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class nb1 {
    public nb1(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
