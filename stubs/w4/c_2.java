// Stand-in for datatransport's LogEventDropped (renamed w4.c_2); a_2 is its drop reason.
package w4;

public final class c_2 {
    public enum a_2 {
        INVALID_PAYLOD
    }
}
