// Stand-in for an unserved SDK's internal (renamed sets.ProviderSetBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package sets;

import app.ads.ProviderSet;

public class ProviderSetBuilder {
    public ProviderSetBuilder(Object a, Object b) {}
    public Object add(Object a) { return null; }
    public Object addAll(Object a) { return null; }
    public ProviderSet build() { return null; }
}
