// Stand-in for an ad-SDK internal (renamed app.ads.SettingsHandlerMaps), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SettingsHandlerMaps {
    public SettingsHandlerMaps(Object a, Object b) {}
}
