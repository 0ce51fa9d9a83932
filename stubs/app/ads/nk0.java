// Stand-in for an ad-SDK internal (renamed app.ads.nk0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class nk0 {
    public nk0(Object a) {}
}
