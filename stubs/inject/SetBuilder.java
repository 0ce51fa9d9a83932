// Stand-in for an unserved SDK's internal (renamed inject.SetBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package inject;

import app.ads.SetProvider;

public class SetBuilder {
    public SetBuilder(Object a, Object b) {}
    public Object add(Object a) { return null; }
    public Object addAll(Object a) { return null; }
    public SetProvider build() { return null; }
}
