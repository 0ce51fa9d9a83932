// Stand-in for an unserved SDK's internal (renamed render.RendererBindings), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package render;

public class RendererBindings {
    public static Object RENDERER;
}
