package app.profile.editprofile;

import app.analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracking of the profile edit page: its impression, and the avatar sheet's buttons (new, cancel,
 * delete), each sent with the label the button shows.
 */
public final class AnalyticsTracker {
    public static final EventTracker.Event editProfileEvent = new EventTracker.Event("page_impression", "ProfileEdit_page", null, null, null, null, null, null, 1020);
    public static final EventTracker.Event event = editProfileEvent;
    public static final EventTracker.Event defaultEvent = editProfileEvent;

    /**
     * The avatar sheet's buttons; value is sent as the event's details.
     */
    public enum AnalyticsEvent {
        NEW("new"),
        CANCEL("cancel"),
        DELETE("delete");

        public final String value;

        AnalyticsEvent(String value) {
            this.value = value;
        }
    }

    private AnalyticsTracker() {
    }

    public static void track(AnalyticsEvent action, String buttonText) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        EventTracker.trackEvent(new EventTracker.Event("click", "change_avatar", "ProfileEdit_page", buttonText, action.value, null, null, null, 992), "vkpl-myTracker");
    }

    public static void trackAction(AnalyticsEvent action, String buttonText) {
        track(action, buttonText);
    }
}
