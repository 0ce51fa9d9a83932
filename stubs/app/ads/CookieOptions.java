// Stand-in for an ad-SDK internal (renamed app.ads.CookieOptions), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CookieOptions {
    public CookieOptions(Object a, Object b) {}
}
