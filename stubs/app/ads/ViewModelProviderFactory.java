// Stand-in for an ad-SDK internal (renamed app.ads.ViewModelProviderFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ViewModelProviderFactory {
    public ViewModelProviderFactory(Object a, Object b, Object c) {}
}
