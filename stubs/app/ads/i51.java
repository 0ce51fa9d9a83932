// Stand-in for an ad-SDK internal (renamed app.ads.i51), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class i51 {
    public i51(Object a, Object b, Object c, Object d) {}
}
