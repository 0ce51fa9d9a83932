// Stand-in for an ad-SDK internal (renamed app.ads.SourceMap), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SourceMap {
    public static int SIZE_HINT;
    public static SourceMapBuilder builder(Object a) { return null; }
}
