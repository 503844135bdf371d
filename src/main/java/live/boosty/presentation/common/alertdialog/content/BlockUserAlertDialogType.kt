/*
 * Parcelable dialog description whose first string is formatted from displayName, shown with the
 * alert color; it keeps the base class's default result keys.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class BlockUserAlertDialogType(
    val userId: String,
    val displayName: String
) : AlertDialogType() {

    /**
     * Shares its button string and color with the channel-blocking dialog.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content =
        AlertDialogFragment.Content(
            context.getString(R.string.user_blocking, displayName),
            context.getString(R.string.user_block_hint),
            context.getString(R.string.positive_dialog_blocking),
            R.color.alert,
            0
        )

}
