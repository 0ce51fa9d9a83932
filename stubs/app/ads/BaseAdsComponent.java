// Stand-in for an ad-SDK internal (renamed app.ads.BaseAdsComponent), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class BaseAdsComponent extends ModuleSource {
    public ServiceComponent createSubcomponent(RequestModule a, RequestOptions b) { return null; }
    public AdConfig getConfig() { return null; }
    public AdCoordinator getCoordinator() { return null; }
}
