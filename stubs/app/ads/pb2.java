// Stand-in for an ad-SDK internal (renamed app.ads.pb2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class pb2 {
    public static pb2 a(Object a) { return null; }
    public static pb2 b(Object a) { return null; }
}
