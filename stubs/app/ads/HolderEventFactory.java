// Stand-in for an ad-SDK internal (renamed app.ads.HolderEventFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HolderEventFactory {
    public HolderEventFactory(Object a, Object b) {}
}
