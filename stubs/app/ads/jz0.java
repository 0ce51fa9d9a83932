// Stand-in for an ad-SDK internal (renamed app.ads.jz0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class jz0 {
    public jz0(Object a, Object b) {}
}
