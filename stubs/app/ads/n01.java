// Stand-in for an ad-SDK internal (renamed app.ads.n01), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class n01 {
    public n01(Object a, Object b) {}
}
