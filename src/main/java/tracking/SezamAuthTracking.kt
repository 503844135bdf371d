package tracking

import app.analytics.EventTracker

/**
 * Analytics events of the sign-in web screen. screen is its page impression, tracked on each
 * start of SezamAuthFragment.
 */
object SezamAuthTracking {
    val screen = EventTracker.Event("page_impression", "SezamAuth_page", null)
}
