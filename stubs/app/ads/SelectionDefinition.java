// Stand-in for an ad-SDK internal (renamed app.ads.SelectionDefinition), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SelectionDefinition {
    public MediaGroup group;
    public int[] tracks;
    public SelectionDefinition(Object a, Object b) {}
}
