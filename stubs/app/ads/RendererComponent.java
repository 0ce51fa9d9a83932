// Stand-in for an ad-SDK internal (renamed app.ads.RendererComponent), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RendererComponent {
    public RendererComponent(Object a, Object b, Object c, Object d) {}
}
