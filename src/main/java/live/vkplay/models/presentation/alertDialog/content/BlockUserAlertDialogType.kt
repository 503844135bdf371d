/*
 * Dialog kind whose title shows displayName, with an alert-colored confirm button; it keeps the
 * base result keys.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcelable
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

@Parcelize
data class BlockUserAlertDialogType(
    val userId: String,
    val displayName: String,
) : AlertDialogType(), Parcelable {

    override fun buildContent(context: Context) = AlertDialogContent(
        title = context.getString(R.string.user_blocking, displayName),
        description = context.getString(R.string.user_block_hint),
        yesButtonText = context.getString(R.string.positive_dialog_blocking),
        yesTextColor = R.color.alert,
        0,
    )
}
