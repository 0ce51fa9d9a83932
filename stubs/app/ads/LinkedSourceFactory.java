// Stand-in for an ad-SDK internal (renamed app.ads.LinkedSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LinkedSourceFactory {
    public LinkedSourceFactory(Object a, Object b, Object c) {}
}
