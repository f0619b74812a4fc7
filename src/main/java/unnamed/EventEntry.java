/*
 * Pairs an event with a ResponseHandler2 and an int type, plus a volatile active flag that starts
 * true.
 */
package unnamed;

import com.ixdevex.net.core.event.Event;

public final class EventEntry {

    public final Event event;
    public final ResponseHandler2 payload;
    public final int type;
    public volatile boolean active;

    public EventEntry(Event event, ResponseHandler2 payload, int type) {
        this.event = event;
        this.payload = payload;
        this.type = type;
        this.active = true;
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses only the event, so entries for the same event object with different
        // handlers are equal.
        return other instanceof EventEntry && event == ((EventEntry) other).event &&
                event.equals(((EventEntry) other).event);
    }

    @Override
    public int hashCode() {
        return event.hashCode();
    }
}
