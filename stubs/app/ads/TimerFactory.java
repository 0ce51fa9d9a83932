// Stand-in for an ad-SDK internal (renamed app.ads.TimerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TimerFactory {
    public TimerFactory(Object a, Object b) {}
    public TimerFactory(Object a, Object b, Object c) {}
}
