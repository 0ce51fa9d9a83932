// Stand-in for an unserved SDK's internal (renamed time.TimeSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package time;

public class TimeSource {
    public long now() { return 0L; }
}
