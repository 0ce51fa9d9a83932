// Stand-in for an ad-SDK internal (renamed app.ads.DebugStateFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class DebugStateFactory {
    public DebugStateFactory(Object a, Object b) {}
    public DebugStateFactory(Object a, Object b, Object c, Object d) {}
}
