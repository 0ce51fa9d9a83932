// Stand-in for an ad-SDK internal (renamed app.ads.SignalsFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SignalsFactory {
    public SignalsFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
