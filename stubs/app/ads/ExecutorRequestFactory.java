// Stand-in for an ad-SDK internal (renamed app.ads.ExecutorRequestFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ExecutorRequestFactory {
    public ExecutorRequestFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
