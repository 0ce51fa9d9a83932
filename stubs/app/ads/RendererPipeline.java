// Stand-in for an ad-SDK internal (renamed app.ads.RendererPipeline), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RendererPipeline {
    public RendererPipeline(Object a, Object b, Object c, Object d, Object e) {}
}
