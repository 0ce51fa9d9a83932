// Stand-in for an ad-SDK internal (renamed app.ads.vb2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class vb2 {
    public static int c;
}
