// Stand-in for an ad-SDK internal (renamed app.ads.zg0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class zg0 {
    public zg0(Object a, Object b, Object c) {}
}
