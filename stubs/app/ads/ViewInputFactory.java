// Stand-in for an ad-SDK internal (renamed app.ads.ViewInputFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ViewInputFactory {
    public ViewInputFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
