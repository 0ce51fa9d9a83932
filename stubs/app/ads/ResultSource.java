// Stand-in for an ad-SDK internal (renamed app.ads.ResultSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import util.ProviderSetBuilder;

public interface ResultSource {
    Object getValue();
    PendingResult resolve(ProviderSetBuilder a, ComponentFactory b);
}
