// Stand-in for an unserved SDK's internal (renamed n2.a0_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package n2;

public class a0_2 {
    public a0_2(Object a, Object b, Object c) {}
}
