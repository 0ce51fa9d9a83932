// Stand-in for an ad-SDK internal (renamed app.ads.PackageSignalFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PackageSignalFactory {
    public PackageSignalFactory(Object a, Object b) {}
}
