// Stand-in for an unserved SDK's internal (renamed m5.e), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package m5;

import com.google.android.gms.auth.TokenData;

public class e {
    public static String[] a_5;
    public static TokenData a(Object a) { return null; }
}
