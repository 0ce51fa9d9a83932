// Stand-in for an ad-SDK internal (renamed app.ads.ListBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ListBuilder {
    public Object add(Object a) { return null; }
    public ArrayFrozenList build() { return null; }
}
