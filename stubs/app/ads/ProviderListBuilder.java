// Stand-in for an ad-SDK internal (renamed app.ads.ProviderListBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ProviderListBuilder {
    public Object add(Object a) { return null; }
    public ProviderList build() { return null; }
}
