// Stand-in for an ad-SDK internal (renamed app.ads.ListenerSetFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ListenerSetFactory {
    public ListenerSetFactory(Object a) {}
}
