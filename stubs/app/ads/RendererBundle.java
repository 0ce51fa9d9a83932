// Stand-in for an ad-SDK internal (renamed app.ads.RendererBundle), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RendererBundle {
    public RendererBundle(Object a, Object b, Object c, Object d) {}
}
