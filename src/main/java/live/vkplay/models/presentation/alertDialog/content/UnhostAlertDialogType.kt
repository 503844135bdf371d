/*
 * Describes a parcelable confirmation dialog for ending hosting. It puts the display name into a
 * localized title and pairs that with a description and a confirm label.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

@Parcelize
data class UnhostAlertDialogType(
    @JvmField val displayName: String,
) : AlertDialogType() {

    /**
     * The confirm action gets the dark color, not the alert color that the unfollow dialog uses.
     */
    override fun buildContent(context: Context): AlertDialogContent {
        return AlertDialogContent(
            context.getString(R.string.unhost_title, displayName),
            context.getString(R.string.unhost_description),
            context.getString(R.string.complete),
            R.color.dark,
            0
        )
    }
}
