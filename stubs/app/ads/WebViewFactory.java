// Stand-in for an ad-SDK internal (renamed app.ads.WebViewFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class WebViewFactory {
    public WebViewFactory(Object a, Object b) {}
    public WebViewFactory(Object a, Object b, Object c, Object d) {}
    public WebViewFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
