// Stand-in for an ad-SDK internal (renamed app.ads.wc1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class wc1 extends bp1 {
    public wc1(Object a, Object b) {}
}
