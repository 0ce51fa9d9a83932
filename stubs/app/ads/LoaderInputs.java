// Stand-in for an ad-SDK internal (renamed app.ads.LoaderInputs), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LoaderInputs {
    public LoaderInputs(Object a, Object b, Object c, Object d) {}
}
