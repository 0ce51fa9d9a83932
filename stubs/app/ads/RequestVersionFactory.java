// Stand-in for an ad-SDK internal (renamed app.ads.RequestVersionFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestVersionFactory {
    public RequestVersionFactory(Object a, Object b, Object c) {}
}
