// Stand-in for an ad-SDK internal (renamed app.ads.ScreenModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ScreenModule {
    public ScreenModule(Object a, Object b, Object c) {}
}
