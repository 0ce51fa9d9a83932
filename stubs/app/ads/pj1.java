// Stand-in for an ad-SDK internal (renamed app.ads.pj1), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class pj1 {
    public Object a(Object a, Object b) { return null; }
}
