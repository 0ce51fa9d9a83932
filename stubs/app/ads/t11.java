// Stand-in for an ad-SDK internal (renamed app.ads.t11), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class t11 {
    public t11(Object a, Object b) {}
}
