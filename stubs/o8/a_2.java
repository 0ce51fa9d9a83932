// Stand-in for Firebase's AnalyticsConnector (renamed o8.a_2); a_3 is its AnalyticsConnectorHandle,
// b_2 its AnalyticsConnectorListener, c_2 its ConditionalUserProperty.
package o8;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface a_2 {
    void a(String str, String str2);

    Map<String, Object> b(boolean z);

    int c(String str);

    void d(String str);

    void e(String str, Bundle bundle, String str2);

    void f(c_2 property);

    a_3 g(String str, b_2 listener);

    List h(String str);

    interface a_3 {
        void a(Set<String> set);
    }

    interface b_2 {
        void a(int i, Bundle bundle);
    }

    class c_2 {
    }
}
