// Stand-in for an ad-SDK internal (renamed app.ads.ValuesView), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ValuesView {
    public ValuesView(Object a) {}
}
