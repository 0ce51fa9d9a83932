// Stand-in for an ad-SDK internal (renamed app.ads.CookieFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CookieFactory {
    public CookieFactory(Object a, Object b) {}
}
