// Stand-in for an ad-SDK internal (renamed app.ads.sn2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class sn2 {
    public static Object b;
}
