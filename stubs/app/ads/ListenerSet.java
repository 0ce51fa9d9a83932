// Stand-in for an ad-SDK internal (renamed app.ads.ListenerSet), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ListenerSet {
    public ListenerSet(Object a) {}
}
