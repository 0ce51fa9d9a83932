// Stand-in for an ad-SDK internal (renamed app.ads.RequestModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestModule extends HostModule {
    public RequestConfiguration configuration;
    public RequestOptions options;
    public RequestModule(Object a) {}
}
