// Stand-in for an ad-SDK internal (renamed app.ads.ListenerDelegateFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ListenerDelegateFactory {
    public ListenerDelegateFactory(Object a, Object b) {}
}
