// Stand-in for an ad-SDK internal (renamed app.ads.ud1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class ud1 extends ka1 {
    public ud1(Object a, Object b) {}
}
