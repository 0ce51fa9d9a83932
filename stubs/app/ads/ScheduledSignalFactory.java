// Stand-in for an ad-SDK internal (renamed app.ads.ScheduledSignalFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ScheduledSignalFactory {
    public ScheduledSignalFactory(Object a, Object b, Object c, Object d) {}
}
