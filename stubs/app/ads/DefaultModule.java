// Stand-in for an ad-SDK internal (renamed app.ads.DefaultModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class DefaultModule {
    public static Object schedulerSource;
    public static Object sharedFactory;
}
