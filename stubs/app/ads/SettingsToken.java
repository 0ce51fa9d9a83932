// Stand-in for an ad-SDK internal (renamed app.ads.SettingsToken), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SettingsToken {
    public SettingsToken(Object a, Object b) {}
}
