// Stand-in for an ad-SDK internal (renamed app.ads.HostModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HostModule {
    public Object handle;
    public Object name;
    public Object source;
    public SourceFactory createSourceFactory() { return null; }
}
