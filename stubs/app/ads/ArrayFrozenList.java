// Stand-in for an ad-SDK internal (renamed app.ads.ArrayFrozenList), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import java.util.List;

public class ArrayFrozenList {
    public static List EMPTY;
    public Object get(Object a) { return null; }
}
