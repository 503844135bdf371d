package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcelable
import dialog.AlertDialogContent
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

/**
 * userId is parceled with the dialog but never shown. Results come back under the shared default
 * keys.
 */
@Parcelize
data class BlockUserAlertDialogType(
    private val userId: String,
    private val displayName: String,
) : AlertDialogType(), Parcelable {

    override fun buildContent(context: Context) = AlertDialogContent(
        title = context.getString(R.string.user_blocking, displayName),
        text = context.getString(R.string.user_block_hint),
        positiveButton = context.getString(R.string.positive_dialog_blocking),
        imageContentRes = R.color.alert,
        0,
    )
}
