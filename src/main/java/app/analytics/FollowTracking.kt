package app.analytics

/**
 * [EventTracker] as the stream-info delegates call it, with the click's parts named: action code,
 * clicked object, page and the button's label.
 */
object FollowTracking {
    @Suppress("FunctionName")
    fun Event(actionCode: String, actionObjectEvent: String, objectEvent: String, label: String): EventTracker.Event =
        EventTracker.Event(actionCode, actionObjectEvent, objectEvent, label, null, null, null, null, 1008)

    fun trackEvent(event: EventTracker.Event, tagCategory: String) = EventTracker.trackEvent(event, tagCategory)
}
