// Stand-in for an ad-SDK internal (renamed app.ads.RenderCoordinator), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RenderCoordinator {
    public RenderCoordinator(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
