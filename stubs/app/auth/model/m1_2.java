// Stand-in for an unserved SDK's internal (renamed app.auth.model.m1_2), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.auth.model;

public class m1_2 {
    public byte[] a(Object a, Object b) { return null; }
}
