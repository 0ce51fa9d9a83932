// Stand-in for an ad-SDK internal (renamed app.ads.GateFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class GateFactory {
    public GateFactory(Object a, Object b) {}
}
