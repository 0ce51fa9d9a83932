// Stand-in for an ad-SDK internal (renamed app.ads.HolderStateFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HolderStateFactory {
    public HolderStateFactory(Object a, Object b) {}
}
