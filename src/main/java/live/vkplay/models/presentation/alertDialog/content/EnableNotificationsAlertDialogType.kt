/*
 * Dialog kind with fixed texts and a blue confirm button in place of the alert color. Its two
 * result keys are constructor parameters with their own defaults, so @Parcelize keeps them across
 * parcelling.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcelable
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

@Parcelize
data class EnableNotificationsAlertDialogType(
    override val negativeKey: String = "enable_notifications_negative_result_key_alert_dialog",
    override val positiveKey: String = "enable_notifications_positive_result_key_alert_dialog",
) : AlertDialogType(), Parcelable {

    /**
     * The text ignores the keys, so instances differ only by their keys.
     */
    override fun buildContent(context: Context) = AlertDialogContent(
        title = context.getString(R.string.enable_notifications_dialog_title),
        description = context.getString(R.string.enable_notifications_dialog_description),
        yesButtonText = context.getString(R.string.enable),
        yesTextColor = R.color.secondary_blue,
        0,
    )
}
