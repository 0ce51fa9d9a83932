// Stand-in for an ad-SDK internal (renamed app.ads.hf0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class hf0 {
    public hf0(Object a, Object b, Object c) {}
}
