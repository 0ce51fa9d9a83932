// Stand-in for an ad-SDK internal (renamed app.ads.KeyedRequestFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class KeyedRequestFactory {
    public KeyedRequestFactory(Object a, Object b) {}
}
