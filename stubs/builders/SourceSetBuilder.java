// Stand-in for an unserved SDK's internal (renamed builders.SourceSetBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package builders;

import app.ads.SourceSet;

public class SourceSetBuilder {
    public SourceSetBuilder(Object a, Object b) {}
    public Object add(Object a) { return null; }
    public Object addAll(Object a) { return null; }
    public SourceSet build() { return null; }
}
