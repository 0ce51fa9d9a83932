// Stand-in for an ad-SDK internal (renamed app.ads.RenderChain), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RenderChain {
    public RenderChain(Object a, Object b, Object c, Object d) {}
}
