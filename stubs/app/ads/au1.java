// Stand-in for an ad-SDK internal (renamed app.ads.au1), named only by the unreached AdCallbackHandler and the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public interface au1 {
    void b(Object a);
    void m(Throwable a);
}
