// Stand-in for Firebase's deferred AnalyticsConnector handle step (renamed y4.b_2): once the
// connector is available, the listener is registered with it and the buffered event names are
// handed over.
package y4;

import java.util.HashSet;

import app.di.AnalyticsDelegate;

public final class b_2 implements sa.a_2.a_3 {
    public final AnalyticsDelegate.DeferredRegistration a;
    public final String b;
    public final o8.a_2.b_2 c;

    public b_2(AnalyticsDelegate.DeferredRegistration registration, String str, o8.a_2.b_2 listener) {
        this.a = registration;
        this.b = str;
        this.c = listener;
    }

    @Override
    public void c(sa.b_2 provider) {
        if (a.registration == AnalyticsDelegate.DeferredRegistration.SENTINEL) {
            return;
        }
        o8.a_2.a_3 handle = ((o8.a_2) provider.get()).g(b, c);
        a.registration = handle;
        synchronized (a) {
            if (!a.pending.isEmpty()) {
                handle.a(a.pending);
                a.pending = new HashSet<>();
            }
        }
    }
}
