// Stand-in for an ad-SDK internal (renamed app.ads.PrimaryBindings), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PrimaryBindings {
    public static Object FIRST;
}
