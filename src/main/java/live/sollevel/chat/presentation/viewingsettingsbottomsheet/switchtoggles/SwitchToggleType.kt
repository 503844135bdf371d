/*
 * Closed, parcelable set of toggle kinds. Each viewing-settings option is a singleton object, so a
 * `when` over them can be exhaustive without an else branch.
 */
package live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SwitchToggleType : Parcelable {

    /**
     * This nested sealed level groups the viewing-settings toggles, so one `is
     * ViewingSettingsToggle` branch matches all five.
     */
    sealed class ViewingSettingsToggle : SwitchToggleType() {

        @Parcelize
        object ExternalPip : ViewingSettingsToggle()

        @Parcelize
        object BackgroundPlayback : ViewingSettingsToggle()

        @Parcelize
        object AnimationSmiles : ViewingSettingsToggle()

        @Parcelize
        object MessageTimeSending : ViewingSettingsToggle()

        @Parcelize
        object ModeOfMentions : ViewingSettingsToggle()

    }

}
