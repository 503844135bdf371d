/*
 * Defines one shared EventTracker.Event constant, a page-impression event, built once when the
 * class loads.
 */
package app.provider2;

import app.analytics.EventTracker;

public final class GarvoZoAnalytics {
    public static final EventTracker.Event pageImpression = new EventTracker.Event("page_impression", "GarvoZoBottomSheet_page", null, null, null, null, null, null, 1020);
}
