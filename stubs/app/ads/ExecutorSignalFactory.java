// Stand-in for an ad-SDK internal (renamed app.ads.ExecutorSignalFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ExecutorSignalFactory {
    public ExecutorSignalFactory(Object a, Object b, Object c, Object d, Object e) {}
}
