// Stand-in for an ad-SDK internal (renamed app.ads.l21), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class l21 {
    public l21(Object a, Object b, Object c, Object d) {}
}
