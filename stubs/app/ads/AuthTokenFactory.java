// Stand-in for an ad-SDK internal (renamed app.ads.AuthTokenFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AuthTokenFactory {
    public AuthTokenFactory(Object a, Object b, Object c) {}
}
