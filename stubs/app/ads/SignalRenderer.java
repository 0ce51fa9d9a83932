// Stand-in for an ad-SDK internal (renamed app.ads.SignalRenderer), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SignalRenderer {
    public SignalRenderer(Object a, Object b, Object c, Object d, Object e) {}
}
