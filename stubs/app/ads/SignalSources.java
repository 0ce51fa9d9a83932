// Stand-in for an ad-SDK internal (renamed app.ads.SignalSources), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SignalSources {
    public static Object signalElement;
    public static Object signalsFactory;
}
