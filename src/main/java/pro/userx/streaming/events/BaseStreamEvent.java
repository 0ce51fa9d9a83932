/*
 * Base of all stream events: each subclass passes its fixed type tag and declares public fields.
 * toJson serializes the runtime object, so the tag and every subclass field, with one shared Gson.
 */
package pro.userx.streaming.events;

import com.google.gson.Gson;

/**
 * One line of a stream's meta.stream: the event's fields as JSON, tagged with its type.
 */
public abstract class BaseStreamEvent {
    private static final Gson GSON = new Gson();

    public final String type;

    protected BaseStreamEvent(String type) {
        this.type = type;
    }

    public String toJson() {
        return GSON.toJson(this);
    }
}
