// Stand-in for an ad-SDK internal (renamed app.ads.FrozenList), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import java.util.List;

public class FrozenList {
    public static FrozenListBuilder builder() { return null; }
    public static FrozenList copyOf(Object a) { return null; }
    public Object get(Object a) { return null; }
    public static List of(Object a) { return null; }
    public int size() { return 0; }
}
