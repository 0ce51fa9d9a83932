// Stand-in for Gson's TypeAdapter (renamed gb.z_2, b = write), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package gb;

public abstract class z_2<T> {
    public abstract void b(nb.b_2 writer, T value);
}
