// Stand-in for an ad-SDK internal (renamed app.ads.ListenerGroup), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ListenerGroup {
    public ListenerGroup(Object a) {}
}
