// Stand-in for an ad-SDK internal (renamed app.ads.RemoteFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RemoteFactory {
    public RemoteFactory(Object a, Object b) {}
    public RemoteFactory(Object a, Object b, Object c, Object d) {}
}
