// Stand-in for an ad-SDK internal (renamed app.ads.StateModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class StateModule {
    public StateModule(Object a, Object b, Object c) {}
}
