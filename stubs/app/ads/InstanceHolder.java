// Stand-in for an ad-SDK internal (renamed app.ads.InstanceHolder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class InstanceHolder {
    public static InstanceHolder of(Object a) { return null; }
    public static InstanceHolder ofNullable(Object a) { return null; }
}
