// Stand-in for Firestore's DocumentKey (c = its empty key set) (renamed v9.i_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package v9;

public final class i_2 {
    public static i9.e<i_2> c;
}
