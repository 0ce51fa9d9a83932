/*
 * Named user event with a caller-given time and an attribute map kept by reference; Gson omits a
 * null map from the JSON by default.
 */
package pro.userx.streaming.events;

import java.util.HashMap;

public final class UserEventStreamEvent extends BaseStreamEvent {
    public final long time;
    public final String name;
    public final HashMap<String, String> attributes;

    public UserEventStreamEvent(long time, String name, HashMap<String, String> attributes) {
        super("USER_EVENT");
        this.time = time;
        this.name = name;
        this.attributes = attributes;
    }
}
