// Stand-in for an ad-SDK internal (renamed app.ads.FrozenListBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class FrozenListBuilder extends ListBuilder {
    public Object add(Object a) { return null; }
}
