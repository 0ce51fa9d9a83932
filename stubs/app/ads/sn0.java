// Stand-in for an ad-SDK internal (renamed app.ads.sn0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class sn0 {
    public sn0(Object a, Object b) {}
}
