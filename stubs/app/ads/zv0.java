// Stand-in for an ad-SDK internal (renamed app.ads.zv0), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

import java.util.Map;

public class zv0 {
    public Map a;
    public Object a(Object a, Object b) { return null; }
    public Object c() { return null; }
}
