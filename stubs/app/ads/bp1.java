// Stand-in for an ad-SDK internal (renamed app.ads.bp1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

import java.util.Iterator;

public class bp1 {
    public Iterator h(Object a, Object b) { return null; }
}
