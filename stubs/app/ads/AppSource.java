// Stand-in for an ad-SDK internal (renamed app.ads.AppSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AppSource {
    public AppSource(Object a) {}
}
