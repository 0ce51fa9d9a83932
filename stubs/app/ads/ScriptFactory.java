// Stand-in for an ad-SDK internal (renamed app.ads.ScriptFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ScriptFactory {
    public ScriptFactory(Object a, Object b) {}
}
