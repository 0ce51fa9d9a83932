// Stand-in for an ad-SDK internal (renamed app.ads.lz0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class lz0 {
    public lz0(Object a, Object b) {}
}
