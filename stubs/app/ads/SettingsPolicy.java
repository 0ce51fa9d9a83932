// Stand-in for an ad-SDK internal (renamed app.ads.SettingsPolicy), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SettingsPolicy {
    public SettingsPolicy(Object a, Object b) {}
}
