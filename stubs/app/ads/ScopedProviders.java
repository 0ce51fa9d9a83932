// Stand-in for an ad-SDK internal (renamed app.ads.ScopedProviders), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ScopedProviders {
    public static ValueProvider cached(Object a) { return null; }
}
