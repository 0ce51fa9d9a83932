/*
 * Stands in for an `o8.a_2` until a deferred provider resolves. `delegate` first holds the
 * `sa.a_2` deferred value; the constructor registers `ActionRouter` kind 5, whose `c` callback
 * replaces it with the resolved instance. Before that swap, `e` and `a` calls are dropped and `g`
 * returns a `DeferredRegistration`. Afterwards `e`, `a` and `g` forward directly. `d` and `f` do
 * nothing, and `h`, `c` and `b` return empty or zero results in both states.
 */
package app.di;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnalyticsDelegate implements o8.a_2 {
    /**
     * Either the deferred `sa.a_2` or the resolved `o8.a_2`; it is volatile so that every thread
     * sees the swap.
     */
    public volatile Object delegate;

    public static final class DeferredRegistration implements o8.a_2.a_3 {
        public static final Object SENTINEL = new Object();
        public volatile o8.a_2.a_3 registration;
        public HashSet<String> pending = new HashSet<>();

        public DeferredRegistration(String str, o8.a_2.b_2 listener, sa.a_2 deferred) {
            deferred.a(new y4.b_2(this, str, listener));
        }

        /**
         * A registration equal to `SENTINEL` ignores calls; a real registration receives them;
         * until then, keys accumulate in `pending`.
         */
        @Override
        public final void a(Set<String> set) {
            o8.a_2.a_3 current = this.registration;
            if (current == SENTINEL) {
                return;
            }
            if (current != null) {
                current.a(set);
                return;
            }
            // Keys are buffered until the real registration is available
            synchronized (this) {
                this.pending.addAll(set);
            }
        }
    }

    public AnalyticsDelegate(sa.a_2<o8.a_2> deferred) {
        this.delegate = deferred;
        deferred.a(new ActionRouter(5, this));
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final o8.a_2.a_3 g(String str, o8.a_2.b_2 listener) {
        Object obj = this.delegate;
        // After resolution, registration goes straight to the real instance.
        if (obj instanceof o8.a_2) {
            return ((o8.a_2) obj).g(str, listener);
        }
        sa.a_2 deferred = (sa.a_2) obj;
        return new DeferredRegistration(str, listener, deferred);
    }

    @Override
    public final List h(String str) {
        return Collections.emptyList();
    }

    @Override
    public final int c(String str) {
        return 0;
    }

    @Override
    public final Map<String, Object> b(boolean z) {
        return Collections.emptyMap();
    }

    @Override
    public final void e(String str, Bundle bundle, String str2) {
        Object obj = this.delegate;
        o8.a_2 analytics = obj instanceof o8.a_2 ? (o8.a_2) obj : null;
        if (analytics != null) {
            analytics.e(str, bundle, str2);
        }
    }

    @Override
    public final void a(String str, String str2) {
        Object obj = this.delegate;
        o8.a_2 analytics = obj instanceof o8.a_2 ? (o8.a_2) obj : null;
        if (analytics != null) {
            analytics.a(str, str2);
        }
    }

    @Override
    public final void f(o8.a_2.c_2 listener) {
    }
}
