// Stand-in for an unserved SDK's internal (renamed f3.b_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package f3;

import r2.h_2;
import t2.w_2;

public interface b_2 {
    w_2 j(w_2 a, h_2 b);
}
