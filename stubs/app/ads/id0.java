// Stand-in for an ad-SDK internal (renamed app.ads.id0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class id0 {
    public id0(Object a, Object b, Object c) {}
}
