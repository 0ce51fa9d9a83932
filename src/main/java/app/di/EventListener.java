/*
 * Forwards the `events` string of callbacks with code 2 to the emitter; every other code is
 * ignored.
 */
package app.di;

import android.os.Bundle;

public final class EventListener implements o8.a_2.b_2 {
    public ed.h_2<String> emitter;

    public EventListener(pd.c_2.a_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(int i, Bundle bundle) {
        if (i == 2) {
            this.emitter.c(bundle.getString("events"));
        }
    }
}
