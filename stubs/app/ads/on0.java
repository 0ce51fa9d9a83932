// Stand-in for an ad-SDK internal (renamed app.ads.on0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class on0 {
    public on0(Object a, Object b) {}
}
