package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcelable
import dialog.AlertDialogContent
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

@Parcelize
data class ConfirmCloseStudioAlertDialogType(
    override val negativeKey: String = "close_confirm_studio_negative_result_key_alert_dialog",
    override val positiveKey: String = "close_confirm_studio_positive_result_key_alert_dialog",
) : AlertDialogType(), Parcelable {

    override fun buildContent(context: Context) = AlertDialogContent(
        title = context.getString(R.string.studio_close_confirmation_alert_dialog_title),
        text = context.getString(R.string.studio_close_confirmation_alert_dialog_text),
        positiveButton = context.getString(R.string.studio_close_confirmation_alert_dialog_positive),
        imageContentRes = R.color.alert,
        0,
    )
}
