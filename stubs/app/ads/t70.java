// Stand-in for an ad-SDK internal (renamed app.ads.t70), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class t70 {
    public Object b(Object a) { return null; }
    public Object c() { return null; }
}
