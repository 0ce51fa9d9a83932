// Stand-in for an ad-SDK internal (renamed app.ads.NetClientFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class NetClientFactory {
    public NetClientFactory(Object a, Object b, Object c, Object d, Object e) {}
}
