// Stand-in for an ad-SDK internal (renamed app.ads.UploadListenerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class UploadListenerFactory {
    public UploadListenerFactory(Object a, Object b, Object c) {}
}
