// Stand-in for an ad-SDK internal (renamed app.ads.k50), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class k50 {
    public k50(Object a, Object b) {}
    public k50(Object a, Object b, Object c, Object d) {}
}
