// Stand-in for an unserved SDK's internal (renamed a3.d_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package a3;

import t2.w_2;

public class d_2 extends w_2 {
    public d_2(Object a, Object b) {}
}
