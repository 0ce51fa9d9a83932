// Stand-in for an ad-SDK internal (renamed app.ads.ListenerTaskFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ListenerTaskFactory {
    public ListenerTaskFactory(Object a, Object b, Object c, Object d, Object e) {}
}
