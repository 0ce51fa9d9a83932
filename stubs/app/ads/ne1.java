// Stand-in for an ad-SDK internal (renamed app.ads.ne1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public interface ne1 {
    void f(uc0 a);
}
