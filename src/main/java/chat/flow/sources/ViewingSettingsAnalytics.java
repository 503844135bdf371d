/*
 * Defines one shared analytics event, named "page_impression", for the viewing-settings bottom
 * sheet page.
 */
package chat.flow.sources;

import app.analytics.EventTracker;

public final class ViewingSettingsAnalytics {
   public static final EventTracker.Event pageImpression = new EventTracker.Event("page_impression", "ViewingSettingsBottomSheet_page", null, null, null, null, null, null, 1020);
}
