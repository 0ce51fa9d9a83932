// Stand-in for an ad-SDK internal (renamed app.ads.SortedMultimap), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import java.util.Map;

public class SortedMultimap {
    public SortedMultimap.Factory factory;
    public Map map;
    public int totalSize;
    public ValuesView valuesView;
    public SortedMultimap(Object a, Object b) {}
    public static class Factory {
        public Object create() { return null; }
    }
}
