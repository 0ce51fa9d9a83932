// Stand-in for an ad-SDK internal (renamed app.ads.JoinedBindingFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class JoinedBindingFactory {
    public JoinedBindingFactory(Object a, Object b, Object c) {}
}
