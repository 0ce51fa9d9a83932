// Stand-in for an ad-SDK internal (renamed app.ads.gf0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class gf0 {
    public gf0(Object a, Object b) {}
}
