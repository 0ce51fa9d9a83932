// Stand-in for datatransport's ClientHealthMetricsStore (renamed a5.c_2): m records dropped
// events by reason and log source.
package a5;

public interface c_2 {
    void m(long count, w4.c_2.a_2 reason, String logSource);
}
