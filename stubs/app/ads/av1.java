// Stand-in for an ad-SDK internal (renamed app.ads.av1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class av1 {
    public byte[] a(Object a, Object b) { return null; }
}
