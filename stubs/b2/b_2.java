// Stand-in for an unserved SDK's internal (renamed b2.b_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package b2;

public class b_2 {
    public b_2(Object a, Object b) {}
}
