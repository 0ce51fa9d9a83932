// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (renamed v8.a_2): c is the current
// breadcrumb source, d the handlers kept for the real source.
package v8;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public volatile y8.b_2 c = new y8.c_2();
    public final List<y8.a_2> d = new ArrayList<>();
}
