// Stand-in for an ad-SDK internal (renamed app.ads.ah0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ah0 {
    public ah0(Object a, Object b, Object c) {}
}
