// Stand-in for an ad-SDK internal (renamed app.ads.KeyFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class KeyFactory {
    public KeyFactory(Object a, Object b, Object c, Object d) {}
}
