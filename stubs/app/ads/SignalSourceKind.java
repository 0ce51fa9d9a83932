// Stand-in for an ad-SDK internal (renamed app.ads.SignalSourceKind), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SignalSourceKind {
    public static Object RENDERER;
    public static Object SIGNALS;
}
