// Stand-in for an unserved SDK's internal (renamed pricing.PriceFormatter), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package pricing;

import app.ads.FallbackSource;

public class PriceFormatter {
    public static FallbackSource fallback;
    public static Object renderers;
}
