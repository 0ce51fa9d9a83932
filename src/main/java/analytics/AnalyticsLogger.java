/*
 * Identity map step for an RxJava chain: it debug-logs the User's email and returns the same
 * object, so a value that is not a User throws at the cast.
 */
package analytics;

import android.util.Log;

import io.reactivex.functions.Function;

import online.alrarel.domain.model.User;

/**
 * Step of a load chain ({@code kind} 8: the profile's draft user) that logs the value and passes it
 * on unchanged.
 */
public final class AnalyticsLogger implements Function<Object, Object> {
    public final int kind;

    public AnalyticsLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Log.d("AnalyticsLogger", "user loaded: " + ((User) value).getEmail());
        return value;
    }
}
