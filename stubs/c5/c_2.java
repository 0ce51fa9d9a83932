// Stand-in for datatransport's uptime clock factory (renamed c5.c_2; a_2.a its instance): gives
// the time since boot.
package c5;

import android.os.SystemClock;

public final class c_2 implements ce.a_2<c5.a_2> {
    @Override
    public c5.a_2 get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class a_2 {
        public static final c_2 a = new c_2();
    }
}
