// Stand-in for an ad-SDK internal (renamed app.ads.i11), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class i11 {
    public i11(Object a) {}
}
