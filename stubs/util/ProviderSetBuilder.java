// Stand-in for an unserved SDK's internal (renamed util.ProviderSetBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package util;

public class ProviderSetBuilder {
    public Object requestKey;
}
