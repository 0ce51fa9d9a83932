// Stand-in for an ad-SDK internal (renamed app.ads.HolderOptionsFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HolderOptionsFactory {
    public HolderOptionsFactory(Object a, Object b) {}
}
