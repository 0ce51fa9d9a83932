// Stand-in for an ad-SDK internal (renamed app.ads.ny0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ny0 {
    public ny0(Object a) {}
}
