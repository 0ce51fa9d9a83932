// Stand-in for an ad-SDK internal (renamed app.ads.kz1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class kz1 {
    public kz1(Object a, Object b, Object c) {}
}
