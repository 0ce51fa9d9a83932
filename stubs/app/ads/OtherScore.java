// Stand-in for an ad-SDK internal (renamed app.ads.OtherScore), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class OtherScore {
    public Object defaultFlag;
    public Object supportedFlag;
    public OtherScore(Object a, Object b) {}
}
