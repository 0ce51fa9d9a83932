// Stand-in for an ad-SDK internal (renamed app.ads.RendererSession), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RendererSession {
    public RendererSession(Object a, Object b, Object c, Object d) {}
}
