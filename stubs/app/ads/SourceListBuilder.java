// Stand-in for an ad-SDK internal (renamed app.ads.SourceListBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SourceListBuilder {
    public Object add(Object a) { return null; }
    public SourceList build() { return null; }
}
