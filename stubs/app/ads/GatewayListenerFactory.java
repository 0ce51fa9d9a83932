// Stand-in for an ad-SDK internal (renamed app.ads.GatewayListenerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class GatewayListenerFactory {
    public GatewayListenerFactory(Object a, Object b, Object c) {}
}
