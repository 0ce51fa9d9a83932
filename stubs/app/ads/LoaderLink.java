// Stand-in for an ad-SDK internal (renamed app.ads.LoaderLink), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LoaderLink {
    public LoaderLink(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
