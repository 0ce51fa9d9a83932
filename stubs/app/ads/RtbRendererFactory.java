// Stand-in for an ad-SDK internal (renamed app.ads.RtbRendererFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RtbRendererFactory {
    public RtbRendererFactory(Object a, Object b, Object c, Object d, Object e) {}
}
