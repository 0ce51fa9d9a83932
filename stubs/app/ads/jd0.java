// Stand-in for an ad-SDK internal (renamed app.ads.jd0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class jd0 {
    public jd0(Object a, Object b, Object c) {}
}
