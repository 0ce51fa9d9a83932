// Stand-in for an ad-SDK internal (renamed app.ads.RequestTracer), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestTracer {
    public Object record(Object a) { return null; }
    public Object setStage(Object a) { return null; }
}
