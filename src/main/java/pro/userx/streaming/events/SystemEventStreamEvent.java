/*
 * System event with a caller-given time, a name and a metadata map; the map is held by reference,
 * so edits made before serializing reach the JSON.
 */
package pro.userx.streaming.events;

import java.util.HashMap;

public final class SystemEventStreamEvent extends BaseStreamEvent {
    public final long time;
    public final String name;
    public final HashMap<String, String> meta;

    public SystemEventStreamEvent(long time, String name, HashMap<String, String> meta) {
        super("SYSTEM_EVENT");
        this.time = time;
        this.name = name;
        this.meta = meta;
    }
}
