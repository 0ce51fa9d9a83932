// Stand-in for an ad-SDK internal (renamed app.ads.m31), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class m31 {
    public m31(Object a, Object b) {}
}
