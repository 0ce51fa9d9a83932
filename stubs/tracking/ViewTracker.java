// Stand-in for an unserved SDK's internal (renamed tracking.ViewTracker), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package tracking;

public class ViewTracker {
    public ViewTracker(Object a, Object b, Object c) {}
}
