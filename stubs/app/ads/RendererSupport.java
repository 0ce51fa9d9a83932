// Stand-in for an ad-SDK internal (renamed app.ads.RendererSupport), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RendererSupport {
    public int trackType;
    public int formatSupport(Object a) { return 0; }
    public int mixedMimeSupport() { return 0; }
    public String name() { return null; }
}
