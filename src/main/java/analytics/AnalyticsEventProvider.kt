/*
 * Anything that can hand over a tracker event to be sent.
 */
package analytics

import app.analytics.EventTracker

interface AnalyticsEventProvider {
    val event: EventTracker.Event
}
