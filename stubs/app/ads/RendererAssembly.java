// Stand-in for an ad-SDK internal (renamed app.ads.RendererAssembly), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RendererAssembly {
    public RendererAssembly(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {}
}
