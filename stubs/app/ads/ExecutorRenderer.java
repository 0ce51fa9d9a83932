// Stand-in for an ad-SDK internal (renamed app.ads.ExecutorRenderer), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ExecutorRenderer {
    public ExecutorRenderer(Object a, Object b, Object c) {}
}
