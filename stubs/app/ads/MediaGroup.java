// Stand-in for an ad-SDK internal (renamed app.ads.MediaGroup), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MediaGroup {
    public MediaFormat[] formats;
    public int type;
}
