// Stand-in for an ad-SDK internal (renamed app.ads.ff0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ff0 {
    public ff0(Object a, Object b) {}
}
