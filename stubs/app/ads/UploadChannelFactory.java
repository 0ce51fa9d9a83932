// Stand-in for an ad-SDK internal (renamed app.ads.UploadChannelFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class UploadChannelFactory {
    public UploadChannelFactory(Object a, Object b, Object c) {}
}
