// Stand-in for an ad-SDK internal (renamed app.ads.ConfigStateFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ConfigStateFactory {
    public ConfigStateFactory(Object a) {}
}
