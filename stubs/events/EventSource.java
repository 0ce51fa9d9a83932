// Stand-in for an unserved SDK's internal (renamed events.EventSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package events;

public class EventSource {
}
