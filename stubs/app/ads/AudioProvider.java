// Stand-in for an ad-SDK internal (renamed app.ads.AudioProvider), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AudioProvider {
    public AudioProvider(Object a, Object b, Object c) {}
}
