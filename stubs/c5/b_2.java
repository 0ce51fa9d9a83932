// Stand-in for datatransport's event clock factory (renamed c5.b_2; a_2.a its instance): gives
// the wall clock.
package c5;

public final class b_2 implements ce.a_2<c5.a_2> {
    @Override
    public c5.a_2 get() {
        return System::currentTimeMillis;
    }

    public static final class a_2 {
        public static final b_2 a = new b_2();
    }
}
