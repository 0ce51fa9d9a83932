// Stand-in for an unserved SDK's internal (renamed util.ProviderSetBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package util;

import app.ads.ProviderSet;

public class ProviderSetBuilder {
    public Object requestKey;
    public ProviderSetBuilder(Object a, Object b) {}
    public Object addCollectionProvider(Object a) { return null; }
    public Object addProvider(Object a) { return null; }
    public ProviderSet build() { return null; }
}
