/*
 * Parcelable dialog description whose first string is formatted from displayName, shown with the
 * alert color; its result keys come from the primary constructor or from the fixed pair in the
 * secondary one.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class HideChannelAlertDialogType(
    val blogUrl: String,
    val displayName: String,
    val negativeKey: String,
    val positiveKey: String
) : AlertDialogType() {

    /**
     * Supplies keys specific to hiding a channel in the same order as the primary constructor,
     * negative key third and positive key fourth, so positiveResultKey returns the string
     * containing "positive".
     */
    constructor(blogUrl: String, displayName: String): this(
        blogUrl,
        displayName,
        "hide_channel_negative_result_key_alert_dialog",
        "hide_channel_positive_result_key_alert_dialog"
    )

    override fun buildContent(context: Context): AlertDialogFragment.Content =
        AlertDialogFragment.Content(
            context.getString(R.string.are_you_sure_you_want_to_hide_channel, displayName),
            context.getString(R.string.you_will_not_see_this_streamer_broadcasts),
            context.getString(R.string.yes_hide),
            R.color.alert,
            0
        )

    override val positiveResultKey: String
        get() = positiveKey

    override val negativeResultKey: String
        get() = negativeKey

}
