/*
 * Builds analytics TrackEvent values for the profile edit page and sends the click events through
 * Tracker.track. pageImpressionEvent is only built here and is handed out to the fragment. Every
 * click event carries event_name "click" and screen_name "profile_edit_page".
 */
package live.boosty.presentation.editprofile

import live.boosty.tracker.Tracker
import live.boosty.tracker.Tracker.TrackEvent

object EditProfileTracker {

    val pageImpressionEvent = TrackEvent(
        event_name = "page_impression",
        object_name = "profile_edit_page",
    )

    fun trackAvatarNew(buttonText: String) {
        trackAvatarEdit(AvatarEditEventType.NEW, buttonText)
    }

    fun trackAvatarCancel(buttonText: String) {
        trackAvatarEdit(AvatarEditEventType.CANCEL, buttonText)
    }

    fun trackAvatarDelete(buttonText: String) {
        trackAvatarEdit(AvatarEditEventType.DELETE, buttonText)
    }

    /**
     * category and ui_details are passed through unchanged. The colour sheet sends "color" and,
     * for example, "new_2".
     */
    fun trackGarviVoChange(category: String, uiDetails: String) {
        Tracker.track(
            TrackEvent(
                event_name = "click",
                screen_name = "profile_edit_page",
                category = category,
                object_name = "change_nick_color",
                ui_details = uiDetails,
            )
        )
    }

    /**
     * The button text becomes the category. For example, trackAvatarDelete("Delete") sends
     * category "Delete" with ui_details "delete".
     */
    fun trackAvatarEdit(type: AvatarEditEventType, buttonText: String) {
        Tracker.track(
            TrackEvent(
                event_name = "click",
                screen_name = "profile_edit_page",
                category = buttonText,
                object_name = "change_photo",
                ui_details = type.uiDetails
            )
        )
    }

    enum class AvatarEditEventType(val uiDetails: String) {

        NEW("new"),
        DELETE("delete"),
        CANCEL("cancel")
    }
}
