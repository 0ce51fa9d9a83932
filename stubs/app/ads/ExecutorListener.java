// Stand-in for an ad-SDK internal (renamed app.ads.ExecutorListener), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ExecutorListener {
    public ExecutorListener(Object a, Object b) {}
}
