// Stand-in for an ad-SDK internal (renamed app.ads.uv1), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class uv1 {
    public static iu c;
    public static Object h;
}
