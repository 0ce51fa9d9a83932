// Stand-in for an ad-SDK internal (renamed app.ads.ProviderMapBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ProviderMapBuilder {
    public ProviderMapBuilder(Object a) {}
    public ProviderMap build() { return null; }
    public Object put(Object a, Object b) { return null; }
    public Object putEntry(Object a, Object b) { return null; }
}
