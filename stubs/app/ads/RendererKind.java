// Stand-in for an ad-SDK internal (renamed app.ads.RendererKind), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RendererKind {
    public static Object RENDERER;
    public static Object SIGNALS;
}
