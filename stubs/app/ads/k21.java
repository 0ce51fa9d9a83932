// Stand-in for an ad-SDK internal (renamed app.ads.k21), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class k21 {
    public Object a(Object a) { return null; }
}
