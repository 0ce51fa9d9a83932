// Stand-in for an ad-SDK internal (renamed app.ads.StateFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class StateFactory {
    public StateFactory(Object a, Object b, Object c, Object d) {}
}
