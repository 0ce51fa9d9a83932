// Stand-in for an ad-SDK internal (renamed app.ads.FspHandler), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class FspHandler {
    public FspHandler(Object a, Object b) {}
}
