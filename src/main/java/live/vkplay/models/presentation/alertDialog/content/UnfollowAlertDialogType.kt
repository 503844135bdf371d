/*
 * Describes a parcelable confirmation dialog for unfollowing a channel. When the dialog content is
 * built, it puts the stored display name into a localized title and adds a message and a confirm
 * label.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

@Parcelize
data class UnfollowAlertDialogType(
    val displayName: String,
    override val negativeKey: String,
    override val positiveKey: String
) : AlertDialogType() {

    /**
     * Fills in fixed negative and positive result keys, so callers pass only the channel name.
     */
    constructor(displayName: String) : this(
        displayName,
        "stream_info_negative_result_key_alert_dialog",
        "stream_info_positive_result_key_alert_dialog"
    )

    override fun buildContent(context: Context): AlertDialogContent {
        return AlertDialogContent(
            context.getString(R.string.are_you_sure_you_want_unfollow_channel, displayName),
            context.getString(R.string.you_will_lose_quick_access_to_his_channel),
            context.getString(R.string.yes_cease),
            R.color.alert,
            0
        )
    }

}
