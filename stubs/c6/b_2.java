// Stand-in for an unserved SDK's internal (renamed c6.b_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package c6;

public class b_2<T> {
    public b_2(Object a) {}
}
