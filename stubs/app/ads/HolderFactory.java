// Stand-in for an ad-SDK internal (renamed app.ads.HolderFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HolderFactory {
    public HolderFactory(Object a, Object b, Object c) {}
}
