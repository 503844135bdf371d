/*
 * Holds one shared page-impression analytics event for the viewers bottom sheet, built once when
 * the class loads.
 */
package app.chat.garvozo;

public final class ViewersAnalytics {
    public static final app.analytics.EventTracker.Event viewersImpressionEvent = new app.analytics.EventTracker.Event("page_impression", "ViewersBottomSheet_page", null, null, null, null, null, null, 1020);
}
