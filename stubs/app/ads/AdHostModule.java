// Stand-in for an ad-SDK internal (renamed app.ads.AdHostModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AdHostModule {
    public Object adConfig;
    public Object adUnitId;
    public Object requestInfo;
    public RequestParams requestParams() { return null; }
}
