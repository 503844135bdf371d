/*
 * Holds the debug menu screen's page-impression event as one shared, prebuilt constant.
 */
package app.ui.screens;

import app.analytics.EventTracker;

public final class DebugMenuAnalytics {
    public static final EventTracker.Event pageImpressionEvent = new EventTracker.Event("page_impression", "DebugMenu_page", null, null, null, null, null, null, 1020);
}
