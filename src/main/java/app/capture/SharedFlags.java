/*
 * Process-wide atomic state: a count of user events and a flag for whether background events were
 * flushed.
 */
package app.capture;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SharedFlags {
    public static final AtomicInteger userEventCount = new AtomicInteger(0);
    public static final AtomicBoolean backgroundEventsFlushed = new AtomicBoolean(false);
}
