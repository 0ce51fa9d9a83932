// Stand-in for an ad-SDK internal (renamed app.ads.SelectorCore), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SelectorCore {
    public void onSelectionApplied(Object a) {}
    public SelectionResult selectTracks(RendererSupport[] a, GroupArray b) { return null; }
}
