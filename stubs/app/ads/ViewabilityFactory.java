// Stand-in for an ad-SDK internal (renamed app.ads.ViewabilityFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ViewabilityFactory {
    public ViewabilityFactory(Object a, Object b) {}
    public ViewabilityFactory(Object a, Object b, Object c, Object d) {}
}
