// Stand-in for an ad-SDK internal (renamed app.ads.MediaFormat), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MediaFormat {
    public long bitrate;
    public String language;
    public String mimeType;
}
