// Stand-in for an ad-SDK internal (renamed app.ads.HolderListenerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HolderListenerFactory {
    public HolderListenerFactory(Object a, Object b) {}
}
