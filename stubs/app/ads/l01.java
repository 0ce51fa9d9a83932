// Stand-in for an ad-SDK internal (renamed app.ads.l01), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class l01 {
    public l01(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
