// Stand-in for an ad-SDK internal (renamed app.ads.oy0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class oy0 {
    public oy0(Object a) {}
}
