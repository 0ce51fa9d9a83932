// Stand-in for an ad-SDK internal (renamed app.ads.ExecutorSafeFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ExecutorSafeFactory {
    public ExecutorSafeFactory(Object a, Object b, Object c) {}
}
