// Stand-in for an ad-SDK internal (renamed app.ads.RequestHelper), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestHelper {
    public RequestHelper(Object a, Object b, Object c) {}
}
