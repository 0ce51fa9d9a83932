// Stand-in for an ad-SDK internal (renamed app.ads.RecursiveRendererFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RecursiveRendererFactory {
    public RecursiveRendererFactory(Object a, Object b) {}
    public RecursiveRendererFactory(Object a, Object b, Object c, Object d) {}
}
