// Stand-in for an ad-SDK internal (renamed app.ads.pn0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class pn0 {
    public pn0(Object a, Object b) {}
}
