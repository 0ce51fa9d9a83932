// Stand-in for an unserved SDK's internal (renamed bindings.RendererBinding), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package bindings;

public class RendererBinding {
    public static Object INSTANCE;
}
