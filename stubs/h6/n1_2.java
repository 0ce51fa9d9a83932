// Stand-in for an unserved SDK's internal (renamed h6.n1_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package h6;

import android.os.Bundle;

public class n1_2 {
    public Bundle W(Object a, Object b, Object c) { return null; }
}
