/*
 * Holds two prebuilt analytics events for the profile page and builds a log-off click event on
 * demand. The log-off event is sent through EventTracker under the "vkpl-myTracker" key.
 */
package app.analytics2;

import app.analytics.EventTracker;

public final class AnalyticsEvents {
    public static final EventTracker.Event PAGE_IMPRESSION_EVENT;
    public static final EventTracker.Event REG_AUTH_CLICK_EVENT;

    static {
        // Both constants are built once, when the class is first loaded, and every caller shares
        // them.
        PAGE_IMPRESSION_EVENT = new EventTracker.Event("page_impression", "Profile_page", null, null, null, null, null, null, 1020);
        REG_AUTH_CLICK_EVENT = new EventTracker.Event("click", "reg_auth", "Profile_page", null, null, null, null, null, 1016);
    }

    public static void trackLogOff(String action, boolean status) {
        // The flag travels as the text "yes" or "no" in the field right after the caller's action.
        String statusStr = status ? "yes" : "no";
        EventTracker.Event event = new EventTracker.Event(
                "click",
                "log_off",
                "Profile_page",
                action,
                statusStr,
                null, null, null, 992);

        EventTracker.trackEvent(event, "vkpl-myTracker");
    }
}
