// Stand-in for an ad-SDK internal (renamed app.ads.nm0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class nm0 {
    public nm0(Object a) {}
}
