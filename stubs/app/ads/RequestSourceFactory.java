// Stand-in for an ad-SDK internal (renamed app.ads.RequestSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestSourceFactory {
    public RequestSourceFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
