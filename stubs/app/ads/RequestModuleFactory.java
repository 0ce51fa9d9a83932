// Stand-in for an ad-SDK internal (renamed app.ads.RequestModuleFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestModuleFactory {
    public RequestModuleFactory(Object a, Object b) {}
}
