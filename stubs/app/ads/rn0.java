// Stand-in for an ad-SDK internal (renamed app.ads.rn0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class rn0 {
    public rn0(Object a, Object b) {}
}
