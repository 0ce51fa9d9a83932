// Stand-in for an ad-SDK internal (renamed app.ads.SettingsBinding), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SettingsBinding {
    public SettingsBinding(Object a, Object b) {}
}
