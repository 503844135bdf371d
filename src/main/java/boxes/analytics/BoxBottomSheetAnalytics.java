/*
 * Holds one shared page-impression analytics event constant for the box bottom sheet page, created
 * once when the class loads.
 */
package boxes.analytics;

import app.analytics.EventTracker;

public final class BoxBottomSheetAnalytics {

    public static final EventTracker.Event pageImpression = new EventTracker.Event("page_impression", "BoxBottomSheet_page", null, null, null, null, null, null, 1020);
}
