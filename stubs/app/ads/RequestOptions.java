// Stand-in for an ad-SDK internal (renamed app.ads.RequestOptions), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestOptions extends Environment {
    public RequestOptions(Object a) {}
}
