// Stand-in for an ad-SDK internal (renamed app.ads.rt0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class rt0 {
    public rt0(Object a, Object b, Object c, Object d) {}
}
