// Stand-in for an ad-SDK internal (renamed app.ads.ErrorFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ErrorFactory {
    public ErrorFactory(Object a, Object b, Object c) {}
}
