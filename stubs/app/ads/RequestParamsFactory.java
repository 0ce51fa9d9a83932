// Stand-in for an ad-SDK internal (renamed app.ads.RequestParamsFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestParamsFactory {
    public RequestParamsFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
