// Stand-in for an ad-SDK internal (renamed app.ads.SpatializerBridge), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SpatializerBridge {
    public Object attach(Object a, Object b) { return null; }
}
