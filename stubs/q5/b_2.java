// Stand-in for an unserved SDK's internal (renamed q5.b_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package q5;

import java.util.Map;

public class b_2 {
    public Map a;
}
