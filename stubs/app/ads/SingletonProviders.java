// Stand-in for an ad-SDK internal (renamed app.ads.SingletonProviders), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SingletonProviders {
    public static ValueProvider cache(Object a) { return null; }
}
