// Stand-in for an ad-SDK internal (renamed app.ads.AdComponentBase), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdComponentBase {
    public BannerAd createAdView() { return null; }
    public RendererSession createRenderer(RenderRequest a, RenderListener b) { return null; }
    public AdRenderer getAdRenderer() { return null; }
    public AdCallbacks getCallbacks() { return null; }
    public AdLogger getLogger() { return null; }
    public RenderingCoordinator getRenderingCoordinator() { return null; }
    public SettingsSnapshot getSettings() { return null; }
    public AdTimer getTimer() { return null; }
}
