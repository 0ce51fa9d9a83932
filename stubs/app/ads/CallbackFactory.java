// Stand-in for an ad-SDK internal (renamed app.ads.CallbackFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CallbackFactory {
    public CallbackFactory(Object a, Object b, Object c) {}
}
