// Stand-in for an unserved SDK's internal (renamed h1.p), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package h1;

public class p {
    public Object e(Object a, Object b) { return null; }
}
