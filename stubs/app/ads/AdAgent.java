// Stand-in for an ad-SDK internal (renamed app.ads.AdAgent), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdAgent {
    public AdAgent(Object a) {}
}
