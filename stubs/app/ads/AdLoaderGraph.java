// Stand-in for an ad-SDK internal (renamed app.ads.AdLoaderGraph), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdLoaderGraph {
    public AppStateModule appState() { return null; }
    public BannerComponentBuilder bannerBuilder() { return null; }
    public RequestHelper requestHelper() { return null; }
    public AdLoaderGraph.Settings settings() { return null; }
    public static class Settings {
        public Object setEnabled(Object a) { return null; }
    }
}
