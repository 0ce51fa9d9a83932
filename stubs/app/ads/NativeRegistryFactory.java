// Stand-in for an ad-SDK internal (renamed app.ads.NativeRegistryFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class NativeRegistryFactory {
    public NativeRegistryFactory(Object a, Object b, Object c) {}
}
