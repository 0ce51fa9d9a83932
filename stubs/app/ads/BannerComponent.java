// Stand-in for an ad-SDK internal (renamed app.ads.BannerComponent), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class BannerComponent {
    public ValueProvider tracer;
    public AdLoadTask loader() { return null; }
}
