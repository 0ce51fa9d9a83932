// Stand-in for an ad-SDK internal (renamed app.ads.TokenFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TokenFactory {
    public TokenFactory(Object a, Object b) {}
    public TokenFactory(Object a, Object b, Object c, Object d) {}
}
