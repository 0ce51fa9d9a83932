// Stand-in for an ad-SDK internal (renamed app.ads.b11), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class b11 {
    public b11(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
