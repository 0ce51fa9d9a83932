// Stand-in for an ad-SDK internal (renamed app.ads.NaturalOrder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import java.util.Comparator;

public class NaturalOrder implements Comparator {
    public static NaturalOrder INSTANCE;
    public int compare(Object a, Object b) { return 0; }
}
