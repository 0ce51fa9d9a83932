// Stand-in for an ad-SDK internal (renamed app.ads.AuthFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AuthFactory {
    public AuthFactory(Object a, Object b, Object c) {}
}
