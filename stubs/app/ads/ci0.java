// Stand-in for an ad-SDK internal (renamed app.ads.ci0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ci0 {
    public ci0(Object a, Object b, Object c) {}
}
