// Stand-in for an ad-SDK internal (renamed app.ads.RequestStateFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestStateFactory {
    public RequestStateFactory(Object a, Object b, Object c) {}
}
