// Stand-in for an ad-SDK internal (renamed app.ads.LoggerSources), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LoggerSources {
    public static NoopLogger noopLogger;
    public static Object requestElement;
}
