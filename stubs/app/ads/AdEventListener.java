// Stand-in for an ad-SDK internal (renamed app.ads.AdEventListener), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdEventListener {
    public Object onAdFailed(Object a) { return null; }
}
