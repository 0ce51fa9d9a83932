// Stand-in for an ad-SDK internal (renamed app.ads.p11), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class p11 {
    public p11(Object a) {}
}
