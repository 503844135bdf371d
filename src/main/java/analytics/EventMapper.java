/*
 * Wraps a tracker event in a new EventHolder on each call.
 */
package analytics;

import app.analytics.EventTracker;

public final class EventMapper {
    public static EventHolder map(EventTracker.Event event) {
        return new EventHolder(event);
    }
}
