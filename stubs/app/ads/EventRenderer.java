// Stand-in for an ad-SDK internal (renamed app.ads.EventRenderer), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class EventRenderer {
    public EventRenderer(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
