// Stand-in for Gson's JsonWriter (renamed nb.b_2), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package nb;

public class b_2 {
    public void close() {
    }
}
