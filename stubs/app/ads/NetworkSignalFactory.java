// Stand-in for an ad-SDK internal (renamed app.ads.NetworkSignalFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class NetworkSignalFactory {
    public NetworkSignalFactory(Object a, Object b) {}
}
