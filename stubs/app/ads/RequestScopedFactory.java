// Stand-in for an ad-SDK internal (renamed app.ads.RequestScopedFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestScopedFactory {
    public RequestScopedFactory(Object a, Object b, Object c) {}
}
