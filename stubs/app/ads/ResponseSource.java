// Stand-in for an ad-SDK internal (renamed app.ads.ResponseSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ResponseSource {
    public ResponseSource(Object a, Object b) {}
}
