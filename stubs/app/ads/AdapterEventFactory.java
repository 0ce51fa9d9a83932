// Stand-in for an ad-SDK internal (renamed app.ads.AdapterEventFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdapterEventFactory {
    public AdapterEventFactory(Object a, Object b, Object c) {}
}
