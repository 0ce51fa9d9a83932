// Stand-in for an ad-SDK internal (renamed app.ads.yx1), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class yx1 {
    public static Object d;
    public static Object e;
    public static Object m(Object a) { return null; }
}
