// Stand-in for an ad-SDK internal (renamed app.ads.ScheduledSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ScheduledSourceFactory {
    public ScheduledSourceFactory(Object a, Object b) {}
    public ScheduledSourceFactory(Object a, Object b, Object c, Object d) {}
}
