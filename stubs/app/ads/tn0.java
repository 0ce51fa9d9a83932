// Stand-in for an ad-SDK internal (renamed app.ads.tn0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class tn0 {
    public tn0(Object a, Object b) {}
}
