// Stand-in for an ad-SDK internal (renamed app.ads.ParamsBindings), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ParamsBindings {
    public static Object DEFAULT_ENRICHER;
}
