// Stand-in for an unserved SDK's internal (renamed h6.y_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package h6;

public class y_2 extends n1_2 {
    public y_2(Object a) {}
}
