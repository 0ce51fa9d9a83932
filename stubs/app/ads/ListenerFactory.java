// Stand-in for an ad-SDK internal (renamed app.ads.ListenerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ListenerFactory {
    public ListenerFactory(Object a, Object b) {}
    public ListenerFactory(Object a, Object b, Object c) {}
}
