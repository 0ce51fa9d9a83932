// Stand-in for an ad-SDK internal (renamed app.ads.DefaultElements), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class DefaultElements {
    public static Object emptyFactory;
    public static Object eventElement;
}
