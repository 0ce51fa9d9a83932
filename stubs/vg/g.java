// Stand-in for an unserved SDK's internal (renamed vg.g), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package vg;

import app.ads.vb2;

public class g {
    public g(Object a, Object b) {}
    public Object a(Object a) { return null; }
    public Object b(Object a) { return null; }
    public vb2 c() { return null; }
}
