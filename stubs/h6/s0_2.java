// Stand-in for an unserved SDK's internal (renamed h6.s0_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package h6;

public class s0_2 {
    public static int b;
}
