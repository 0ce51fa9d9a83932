// Stand-in for an ad-SDK internal (renamed app.ads.VideoOrder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class VideoOrder {
    public static Object INSTANCE;
}
