// Stand-in for an unserved SDK's internal (renamed modules.EventModule), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package modules;

public class EventModule {
    public static Object EVENT_QUEUE;
    public static Object TRACKER;
}
