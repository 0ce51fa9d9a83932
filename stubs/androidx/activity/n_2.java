// Stand-in for an unserved SDK's internal (renamed androidx.activity.n_2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package androidx.activity;

import app.ads.ActivityStateBinding;
import app.ads.AuthSource;
import app.ads.NoopResource;

public class n_2 {
    public static AuthSource c;
    public static ActivityStateBinding e_3;
    public static Object g_3;
    public static Object i;
    public static NoopResource m;
    public static int J(Object a) { return 0; }
}
