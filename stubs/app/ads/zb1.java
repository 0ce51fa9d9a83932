// Stand-in for an ad-SDK internal (renamed app.ads.zb1), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class zb1 {
    public zb1(Object a, Object b, Object c, Object d) {}
}
