// Stand-in for an ad-SDK internal (renamed app.ads.TreeFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TreeFactory {
    public TreeFactory(Object a, Object b, Object c) {}
}
