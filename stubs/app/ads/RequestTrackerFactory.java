// Stand-in for an ad-SDK internal (renamed app.ads.RequestTrackerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestTrackerFactory {
    public RequestTrackerFactory(Object a, Object b, Object c) {}
}
