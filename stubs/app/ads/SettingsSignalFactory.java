// Stand-in for an ad-SDK internal (renamed app.ads.SettingsSignalFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SettingsSignalFactory {
    public SettingsSignalFactory(Object a, Object b) {}
}
