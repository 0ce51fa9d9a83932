// Stand-in for an ad-SDK internal (renamed app.ads.zf0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class zf0 {
    public zf0(Object a, Object b) {}
}
