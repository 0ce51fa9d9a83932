// Stand-in for an ad-SDK internal (renamed app.ads.zj0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class zj0 {
    public zj0(Object a, Object b, Object c) {}
}
