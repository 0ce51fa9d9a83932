// Stand-in for an ad-SDK internal (renamed app.ads.LinkedBindingFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LinkedBindingFactory {
    public LinkedBindingFactory(Object a, Object b, Object c) {}
}
