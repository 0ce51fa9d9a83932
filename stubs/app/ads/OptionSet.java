// Stand-in for an ad-SDK internal (renamed app.ads.OptionSet), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class OptionSet {
    public OptionSet(Object a) {}
}
