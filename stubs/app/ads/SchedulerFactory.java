// Stand-in for an ad-SDK internal (renamed app.ads.SchedulerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SchedulerFactory {
    public SchedulerFactory(Object a, Object b, Object c, Object d) {}
}
