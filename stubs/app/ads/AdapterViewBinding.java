// Stand-in for an ad-SDK internal (renamed app.ads.AdapterViewBinding), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdapterViewBinding {
    public AdapterViewBinding(Object a, Object b) {}
}
