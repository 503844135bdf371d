/*
 * Builds analytics events for the main page and passes them to EventTracker under a fixed tracker
 * name. Two events are shared constants. Category and button clicks build a new event on each
 * call, and onShowAll reuses the button-click path.
 */
package app.dashboard.categories;

import live.sollevel.models.domain.dashboard.DashboardCategory;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.EventTracker;

public final class CategoryTracker {

    public static final EventTracker.Event MAIN_PAGE_IMPRESSION = new EventTracker.Event("page_impression", "Main_page", null, null, null, null, null,
            null, 1020);

    public static final EventTracker.Event SEARCH_CLICK = new EventTracker.Event("click", "search", "Main_page", null, "", null, null, null,
            1000);

    public static void trackCategoryClick(DashboardCategory dashboardCategory, int i) {
        Intrinsics.checkNotNullParameter(dashboardCategory, "category");
        // Position is sent one-based: the category at index 0 is reported as 1.
        EventTracker.Event event = new EventTracker.Event("click", "category", "Main_page", dashboardCategory.getTitle(), dashboardCategory.getViewersCount(), Integer.valueOf(i + 1), "category", dashboardCategory.getServerId(), 768);
        EventTracker.trackEvent(event, "vkpl-myTracker");
    }

    public static void trackButtonClick(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str2, "buttonText");
        // Builds an event carrying the type in two slots. It then copies it with the click action,
        // the page name and the button text filled in.
        EventTracker.Event event = EventTracker.Event.copy(new EventTracker.Event((String) null, str, (String) null, (String) null, (Object) null, (Integer) null, str, (String) null, 957), "click", "Main_page", str2, "", 994);
        EventTracker.trackEvent(event, "vkpl-myTracker");
    }

    /** A block's "show all" click, reported as the phone's dashboard reports it. */
    public static void onShowAll(String str, String str2) {
        trackButtonClick(str, str2);
    }
}
