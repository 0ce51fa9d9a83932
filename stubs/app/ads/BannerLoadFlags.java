// Stand-in for an ad-SDK internal (renamed app.ads.BannerLoadFlags), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class BannerLoadFlags {
    public static BannerLoadFlags.RejectFlaggedSize rejectFlaggedSize;
    public static class RejectFlaggedSize {
        public Object value() { return null; }
    }
}
