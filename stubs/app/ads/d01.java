// Stand-in for an ad-SDK internal (renamed app.ads.d01), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class d01 {
    public d01(Object a) {}
}
