// Stand-in for an unserved SDK's internal (renamed androidx.activity.n_2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package androidx.activity;

public class n_2 {
    public static int J(Object a) { return 0; }
}
