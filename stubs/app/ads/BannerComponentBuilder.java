// Stand-in for an ad-SDK internal (renamed app.ads.BannerComponentBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class BannerComponentBuilder {
    public Object containerModule;
    public Object listenerModule;
    public Object requestModule;
    public Object screenModule;
    public Object stateModule;
    public Object taskModule;
    public BannerComponent build() { return null; }
}
