// Stand-in for an ad-SDK internal (renamed app.ads.RequestSignalFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestSignalFactory {
    public RequestSignalFactory(Object a, Object b, Object c, Object d) {}
}
