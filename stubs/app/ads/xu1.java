// Stand-in for an ad-SDK internal (renamed app.ads.xu1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class xu1 {
    public byte[] b(Object a, Object b) { return null; }
}
