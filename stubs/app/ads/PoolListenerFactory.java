// Stand-in for an ad-SDK internal (renamed app.ads.PoolListenerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PoolListenerFactory {
    public PoolListenerFactory(Object a, Object b, Object c) {}
}
