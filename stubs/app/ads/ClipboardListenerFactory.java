// Stand-in for an ad-SDK internal (renamed app.ads.ClipboardListenerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ClipboardListenerFactory {
    public ClipboardListenerFactory(Object a, Object b) {}
}
