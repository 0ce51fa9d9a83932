// Stand-in for an unserved SDK's internal (renamed providers.IndexedProvider), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package providers;

public class IndexedProvider {
    public IndexedProvider(Object a, Object b, Object c) {}
}
