// Stand-in for an ad-SDK internal (renamed app.ads.FirstPartyRendererFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class FirstPartyRendererFactory {
    public FirstPartyRendererFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
