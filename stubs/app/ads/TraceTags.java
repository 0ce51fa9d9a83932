// Stand-in for an ad-SDK internal (renamed app.ads.TraceTags), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TraceTags {
    public static Object from(Object a) { return null; }
}
