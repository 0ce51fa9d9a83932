// Stand-in for an ad-SDK internal (renamed app.ads.uc0), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class uc0 {
    public Object G0(Object a, Object b, Object c) { return null; }
}
