// Stand-in for an ad-SDK internal (renamed app.ads.ni1), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class ni1 {
    public Object a(Object a, Object b) { return null; }
    public static ni1 b(Object a) { return null; }
    public Object e(Object a) { return null; }
}
