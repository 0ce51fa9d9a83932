// Stand-in for an ad-SDK internal (renamed app.ads.RendererFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RendererFactory {
    public RendererFactory(Object a) {}
    public RendererFactory(Object a, Object b, Object c, Object d, Object e) {}
}
