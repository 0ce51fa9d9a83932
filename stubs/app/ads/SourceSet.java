// Stand-in for an ad-SDK internal (renamed app.ads.SourceSet), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import builders.SourceSetBuilder;

public class SourceSet {
    public static int SIZE_HINT;
    public static SourceSetBuilder builder(Object a, Object b) { return null; }
}
