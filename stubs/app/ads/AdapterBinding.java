// Stand-in for an ad-SDK internal (renamed app.ads.AdapterBinding), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdapterBinding {
    public AdapterBinding(Object a, Object b) {}
}
