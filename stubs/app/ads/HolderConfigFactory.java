// Stand-in for an ad-SDK internal (renamed app.ads.HolderConfigFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HolderConfigFactory {
    public HolderConfigFactory(Object a, Object b) {}
}
