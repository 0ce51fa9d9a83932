// Stand-in for an ad-SDK internal (renamed app.ads.rg0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class rg0 {
    public rg0(Object a, Object b) {}
    public rg0(Object a, Object b, Object c, Object d) {}
}
