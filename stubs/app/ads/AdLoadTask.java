// Stand-in for an ad-SDK internal (renamed app.ads.AdLoadTask), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdLoadTask {
    public Object prepare() { return null; }
    public AdFuture start(Object a) { return null; }
}
