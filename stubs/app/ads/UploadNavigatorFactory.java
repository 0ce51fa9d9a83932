// Stand-in for an ad-SDK internal (renamed app.ads.UploadNavigatorFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class UploadNavigatorFactory {
    public UploadNavigatorFactory(Object a, Object b, Object c) {}
}
