// Stand-in for an ad-SDK internal (renamed app.ads.oi1), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class oi1 {
    public Object a(Object a) { return null; }
}
