// Stand-in for an ad-SDK internal (renamed app.ads.InstanceSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class InstanceSource {
    public static InstanceSource of(Object a) { return null; }
    public static InstanceSource wrap(Object a) { return null; }
}
