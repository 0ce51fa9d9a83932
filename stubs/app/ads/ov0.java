// Stand-in for an ad-SDK internal (renamed app.ads.ov0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ov0 {
    public ov0(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
