// Stand-in for an ad-SDK internal (renamed app.ads.ItemListBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ItemListBuilder {
    public ItemListBuilder(Object a) {}
    public Object add(Object a) { return null; }
    public Object addAll(Object a) { return null; }
    public ItemList build() { return null; }
}
