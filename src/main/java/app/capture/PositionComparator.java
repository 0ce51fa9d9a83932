/*
 * Orders NamedTimestamp objects by ascending timestamp, returning -1, 0 or 1; any other argument
 * type fails its cast.
 */
package app.capture;

import java.util.Comparator;

public final class PositionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object ot) {
        long first = ((NamedTimestamp) obj).timestamp;
        long second = ((NamedTimestamp) ot).timestamp;
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }
}
