// Stand-in for an ad-SDK internal (renamed app.ads.HookFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HookFactory {
    public HookFactory(Object a, Object b, Object c) {}
}
