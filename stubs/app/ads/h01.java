// Stand-in for an ad-SDK internal (renamed app.ads.h01), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class h01 {
    public h01(Object a, Object b) {}
}
