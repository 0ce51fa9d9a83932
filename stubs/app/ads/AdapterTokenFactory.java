// Stand-in for an ad-SDK internal (renamed app.ads.AdapterTokenFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdapterTokenFactory {
    public AdapterTokenFactory(Object a, Object b, Object c) {}
}
