// Stand-in for an ad-SDK internal (renamed app.ads.EnvProvider), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class EnvProvider {
    public EnvProvider(Object a) {}
}
