// Stand-in for an ad-SDK internal (renamed app.ads.ProviderMap), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ProviderMap {
    public static int SIZE_HINT;
    public static int sizeHint;
    public static ProviderMapBuilder builder(Object a) { return null; }
}
