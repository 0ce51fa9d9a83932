// Stand-in for an ad-SDK internal (renamed app.ads.SourceMapBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SourceMapBuilder {
    public SourceMapBuilder(Object a) {}
    public SourceMap build() { return null; }
    public Object put(Object a, Object b) { return null; }
    public Object putEntry(Object a, Object b) { return null; }
}
