// Stand-in for an ad-SDK internal (renamed app.ads.p01), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class p01 {
    public p01(Object a, Object b) {}
}
