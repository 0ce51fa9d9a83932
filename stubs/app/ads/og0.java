// Stand-in for an ad-SDK internal (renamed app.ads.og0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class og0 {
    public og0(Object a, Object b) {}
    public og0(Object a, Object b, Object c, Object d) {}
}
