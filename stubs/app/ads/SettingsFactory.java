// Stand-in for an ad-SDK internal (renamed app.ads.SettingsFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SettingsFactory {
    public SettingsFactory(Object a, Object b) {}
    public SettingsFactory(Object a, Object b, Object c) {}
    public SettingsFactory(Object a, Object b, Object c, Object d) {}
    public SettingsFactory(Object a, Object b, Object c, Object d, Object e) {}
}
