// Stand-in for an ad-SDK internal (renamed app.ads.NetworkInput), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class NetworkInput {
    public NetworkInput(Object a, Object b) {}
}
