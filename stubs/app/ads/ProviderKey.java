// Stand-in for an ad-SDK internal (renamed app.ads.ProviderKey), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ProviderKey {
    public static Object RENDERER;
    public static Object SIGNALS;
}
