// Stand-in for an ad-SDK internal (renamed app.ads.ResultComponent), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ResultComponent {
    public ResultLoader getLoader() { return null; }
}
