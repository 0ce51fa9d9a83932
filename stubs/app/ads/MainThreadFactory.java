// Stand-in for an ad-SDK internal (renamed app.ads.MainThreadFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MainThreadFactory {
    public MainThreadFactory(Object a, Object b, Object c) {}
}
