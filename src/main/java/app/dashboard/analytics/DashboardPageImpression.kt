package app.dashboard.analytics

import app.analytics.EventTracker

/** The dashboard's page impression: the main tab's page. */
val DashboardPageImpression = EventTracker.Event("page_impression", "Main_page", null)
