// Stand-in for an ad-SDK internal (renamed app.ads.LoadRequestFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LoadRequestFactory {
    public LoadRequestFactory(Object a, Object b, Object c, Object d) {}
}
