// Stand-in for an ad-SDK internal (renamed app.ads.zh0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class zh0 {
    public zh0(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
