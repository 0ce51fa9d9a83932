// Stand-in for an ad-SDK internal (renamed app.ads.SignalFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SignalFactory {
    public SignalFactory(Object a, Object b, Object c) {}
}
