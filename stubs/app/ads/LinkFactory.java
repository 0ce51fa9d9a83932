// Stand-in for an ad-SDK internal (renamed app.ads.LinkFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LinkFactory {
    public LinkFactory(Object a, Object b, Object c) {}
}
