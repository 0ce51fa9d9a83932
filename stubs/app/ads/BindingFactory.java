// Stand-in for an ad-SDK internal (renamed app.ads.BindingFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class BindingFactory {
    public BindingFactory(Object a, Object b, Object c) {}
}
