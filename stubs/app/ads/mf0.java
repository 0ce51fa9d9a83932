// Stand-in for an ad-SDK internal (renamed app.ads.mf0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class mf0 {
    public mf0(Object a, Object b) {}
}
