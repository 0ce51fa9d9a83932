/*
 * Pairs a list of strings with a caller-given byte total, storing both as passed.
 */
package app.capture;

import java.util.ArrayList;
import java.util.List;

public final class TimedList {
    public List<String> items;
    public long totalBytes;

    public TimedList(long totalBytes, ArrayList items) {
        this.items = items;
        this.totalBytes = totalBytes;
    }
}
