// Stand-in for an ad-SDK internal (renamed app.ads.ContextRenderer), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ContextRenderer {
    public ContextRenderer(Object a, Object b, Object c) {}
}
