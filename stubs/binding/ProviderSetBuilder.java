// Stand-in for an unserved SDK's internal (renamed binding.ProviderSetBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package binding;

import app.ads.ProviderSet;

public class ProviderSetBuilder {
    public ProviderSetBuilder(Object a, Object b) {}
    public Object addCollectionProvider(Object a) { return null; }
    public Object addProvider(Object a) { return null; }
    public ProviderSet build() { return null; }
}
