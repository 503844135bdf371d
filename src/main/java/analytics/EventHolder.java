/*
 * Wraps a single tracker event so that it can be passed wherever an event provider is expected.
 */
package analytics;

import app.analytics.EventTracker;

public final class EventHolder implements AnalyticsEventProvider {
    public final EventTracker.Event event;

    public EventHolder(EventTracker.Event event) {
        this.event = event;
    }

    @Override
    public EventTracker.Event getEvent() {
        return event;
    }
}
