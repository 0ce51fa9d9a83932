// Stand-in for an ad-SDK internal (renamed app.ads.PackageBridge), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PackageBridge {
    public PackageBridge(Object a, Object b, Object c) {}
}
