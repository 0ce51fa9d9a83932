// Stand-in for an ad-SDK internal (renamed app.ads.FixedSetBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class FixedSetBuilder {
    public FixedSetBuilder(Object a) {}
    public Object add(Object a) { return null; }
    public Object addAll(Object a) { return null; }
    public FixedSet build() { return null; }
}
