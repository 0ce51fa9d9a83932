// Stand-in for an ad-SDK internal (renamed app.ads.sf0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class sf0 {
    public sf0(Object a, Object b) {}
}
