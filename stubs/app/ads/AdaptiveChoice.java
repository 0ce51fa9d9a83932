// Stand-in for an ad-SDK internal (renamed app.ads.AdaptiveChoice), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdaptiveChoice extends BaseChoice {
    public AdaptiveChoice(Object a, Object b, Object c, Object d) {}
    public static Object addCheckpoints(Object a, Object b) { return null; }
}
