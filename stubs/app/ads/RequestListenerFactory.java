// Stand-in for an ad-SDK internal (renamed app.ads.RequestListenerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestListenerFactory {
    public RequestListenerFactory(Object a, Object b, Object c) {}
}
