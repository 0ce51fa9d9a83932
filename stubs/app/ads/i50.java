// Stand-in for an ad-SDK internal (renamed app.ads.i50), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class i50 {
    public i50(Object a, Object b) {}
    public i50(Object a, Object b, Object c, Object d) {}
}
