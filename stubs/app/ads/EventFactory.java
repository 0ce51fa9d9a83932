// Stand-in for an ad-SDK internal (renamed app.ads.EventFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class EventFactory {
    public EventFactory(Object a, Object b, Object c) {}
}
