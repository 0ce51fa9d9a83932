// Stand-in for datatransport's SQLiteEventStore (renamed a5.y_2): a_2 is its Function (a step
// applied to a cursor or database), b_2 an event's metadata entry (key, value).
package a5;

public final class y_2 {
    /**
     * Untyped here; datatransport's Function<T, U> is generic.
     */
    public interface a_2 {
        Object apply(Object obj);
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String key, String value) {
            this.a = key;
            this.b = value;
        }
    }
}
