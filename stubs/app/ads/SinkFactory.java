// Stand-in for an ad-SDK internal (renamed app.ads.SinkFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SinkFactory {
    public SinkFactory(Object a, Object b, Object c, Object d) {}
}
