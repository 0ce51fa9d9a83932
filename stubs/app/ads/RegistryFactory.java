// Stand-in for an ad-SDK internal (renamed app.ads.RegistryFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RegistryFactory {
    public RegistryFactory(Object a, Object b) {}
}
