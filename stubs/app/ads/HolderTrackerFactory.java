// Stand-in for an ad-SDK internal (renamed app.ads.HolderTrackerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HolderTrackerFactory {
    public HolderTrackerFactory(Object a, Object b) {}
}
