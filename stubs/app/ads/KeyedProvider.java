// Stand-in for an ad-SDK internal (renamed app.ads.KeyedProvider), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class KeyedProvider {
    public KeyedProvider(Object a, Object b, Object c) {}
}
