// Stand-in for an ad-SDK internal (renamed app.ads.ListenerRunnerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ListenerRunnerFactory {
    public ListenerRunnerFactory(Object a, Object b, Object c, Object d) {}
}
