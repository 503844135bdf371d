package live.boosty.domain.dashboard

import app.analytics.EventTracker
import app.dashboard.categories.CategoryTracker

/**
 * Analytics events of the dashboard screen; the search click is the main page's one.
 */
object DashboardTracking {
    val SEARCH: EventTracker.Event = CategoryTracker.SEARCH_CLICK
}
