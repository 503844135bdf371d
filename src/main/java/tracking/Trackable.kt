package tracking

import app.analytics.EventTracker

/**
 * An intent or click that carries the analytics event to send when it happens.
 */
interface Trackable {
    fun trackerEvent(): EventTracker.Event
}
