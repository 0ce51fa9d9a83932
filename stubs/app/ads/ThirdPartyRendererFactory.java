// Stand-in for an ad-SDK internal (renamed app.ads.ThirdPartyRendererFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ThirdPartyRendererFactory {
    public ThirdPartyRendererFactory(Object a, Object b) {}
    public ThirdPartyRendererFactory(Object a, Object b, Object c, Object d) {}
}
