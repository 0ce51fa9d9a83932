// Stand-in for an ad-SDK internal (renamed app.ads.by0), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class by0 {
    public by0.C c;
    public static class C {
        public Object b(Object a) { return null; }
    }
}
