// Stand-in for an ad-SDK internal (renamed app.ads.AppOpenFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AppOpenFactory {
    public AppOpenFactory(Object a, Object b, Object c, Object d, Object e) {}
}
