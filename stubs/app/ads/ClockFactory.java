// Stand-in for an ad-SDK internal (renamed app.ads.ClockFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ClockFactory {
    public ClockFactory(Object a, Object b, Object c) {}
}
