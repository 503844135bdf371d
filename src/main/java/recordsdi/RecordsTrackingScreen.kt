package recordsdi

import app.analytics.EventTracker

/**
 * Page impression of the records pane, tracked each time the pane starts.
 */
val RecordsTrackingScreen = EventTracker.Event("page_impression", "Records_page", null)
