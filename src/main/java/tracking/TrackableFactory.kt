package tracking

import analytics.AnalyticsEventProvider
import app.analytics.EventTracker

/**
 * Wraps a fixed analytics event, the way analytics.EventMapper does for AnalyticsEventProvider.
 */
object TrackableFactory {

    fun create(event: EventTracker.Event): TrackedEvent = TrackedEvent(event)

    class TrackedEvent(override val event: EventTracker.Event) : Trackable, AnalyticsEventProvider {
        override fun trackerEvent(): EventTracker.Event = event
    }
}
