/*
 * Parcelable dialog description whose first string is formatted from blogUrl, shown with the alert
 * color.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType

/**
 * Extends the AlertDialogType imported from the models package, because an explicit import
 * outranks the same-package class; the two key properties override members of that base.
 */
@Parcelize
data class BlockChannelAlertDialogType(
    val blogUrl: String,
    override val negativeKey: String,
    override val positiveKey: String
) : AlertDialogType() {

    override fun buildContent(context: Context): AlertDialogFragment.Content =
        AlertDialogFragment.Content(
            context.getString(R.string.blog_blocking, blogUrl),
            context.getString(R.string.block_hint),
            context.getString(R.string.positive_dialog_blocking),
            R.color.alert,
            0
        )

}
