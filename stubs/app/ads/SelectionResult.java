// Stand-in for an ad-SDK internal (renamed app.ads.SelectionResult), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SelectionResult {
    public SelectionResult(Object a, Object b, Object c, Object d) {}
}
