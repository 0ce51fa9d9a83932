// Stand-in for an ad-SDK internal (renamed app.ads.ej0), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class ej0 {
    public ej0(Object a, Object b, Object c, Object d) {}
}
