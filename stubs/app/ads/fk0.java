// Stand-in for an ad-SDK internal (renamed app.ads.fk0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class fk0 {
    public fk0(Object a, Object b, Object c, Object d, Object e) {}
}
