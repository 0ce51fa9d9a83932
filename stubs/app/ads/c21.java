// Stand-in for an ad-SDK internal (renamed app.ads.c21), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class c21 {
    public c21(Object a, Object b, Object c, Object d, Object e) {}
}
