/*
 * Dialog kind with fixed texts and an alert-colored confirm button. Both result keys are
 * constructor parameters with their own defaults, so they replace the base keys and @Parcelize
 * writes them, which keeps them across parcelling.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcelable
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

@Parcelize
data class ConfirmCloseStudioAlertDialogType(
    override val negativeKey: String = "close_confirm_studio_negative_result_key_alert_dialog",
    override val positiveKey: String = "close_confirm_studio_positive_result_key_alert_dialog",
) : AlertDialogType(), Parcelable {

    /**
     * No field feeds the text, so every instance shows the same dialog.
     */
    override fun buildContent(context: Context) = AlertDialogContent(
        title = context.getString(R.string.studio_close_confirmation_alert_dialog_title),
        description = context.getString(R.string.studio_close_confirmation_alert_dialog_text),
        yesButtonText = context.getString(R.string.studio_close_confirmation_alert_dialog_positive),
        yesTextColor = R.color.alert,
        0,
    )
}
