// Stand-in for an ad-SDK internal (renamed app.ads.nb2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class nb2 {
    public static xb2 b(Object a) { return null; }
}
