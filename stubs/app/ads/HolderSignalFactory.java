// Stand-in for an ad-SDK internal (renamed app.ads.HolderSignalFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HolderSignalFactory {
    public HolderSignalFactory(Object a, Object b) {}
}
