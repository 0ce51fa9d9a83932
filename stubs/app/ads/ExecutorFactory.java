// Stand-in for an ad-SDK internal (renamed app.ads.ExecutorFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ExecutorFactory {
    public ExecutorFactory(Object a, Object b, Object c) {}
}
