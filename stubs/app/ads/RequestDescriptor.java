// Stand-in for an ad-SDK internal (renamed app.ads.RequestDescriptor), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestDescriptor {
    public RequestDescriptor(Object a, Object b, Object c, Object d, Object e) {}
}
