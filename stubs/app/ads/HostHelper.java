// Stand-in for an ad-SDK internal (renamed app.ads.HostHelper), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HostHelper {
    public HostHelper(Object a) {}
}
