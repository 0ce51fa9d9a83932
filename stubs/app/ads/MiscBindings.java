// Stand-in for an ad-SDK internal (renamed app.ads.MiscBindings), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MiscBindings {
    public static Object ROUTE;
    public static Object SHARED;
}
