// Stand-in for an ad-SDK internal (renamed app.ads.d50), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class d50 {
    public d50(Object a, Object b) {}
}
