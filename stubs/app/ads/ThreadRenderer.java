// Stand-in for an ad-SDK internal (renamed app.ads.ThreadRenderer), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ThreadRenderer {
    public ThreadRenderer(Object a, Object b, Object c, Object d, Object e) {}
}
