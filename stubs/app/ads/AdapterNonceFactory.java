// Stand-in for an ad-SDK internal (renamed app.ads.AdapterNonceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdapterNonceFactory {
    public AdapterNonceFactory(Object a, Object b, Object c) {}
}
