// Stand-in for an ad-SDK internal (renamed app.ads.SettingsGuard), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SettingsGuard {
    public SettingsGuard(Object a, Object b) {}
}
