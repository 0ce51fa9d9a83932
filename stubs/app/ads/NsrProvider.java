// Stand-in for an ad-SDK internal (renamed app.ads.NsrProvider), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class NsrProvider {
    public NsrProvider(Object a, Object b) {}
}
