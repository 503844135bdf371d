/*
 * Dialog kind whose title is formatted from two names, hostedDisplayName then displayName, with a
 * dark confirm button; it keeps the base result keys and is parcelled by @Parcelize.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcelable
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

@Parcelize
data class AlreadyHostAlertDialogType(
    private val hostedDisplayName: String,
    @JvmField val displayName: String,
) : AlertDialogType(), Parcelable {

    /**
     * Both names are used only here, in that order, to fill the title format.
     */
    override fun buildContent(context: Context) = AlertDialogContent(
        title = context.getString(R.string.already_host_title, hostedDisplayName, displayName),
        description = context.getString(R.string.already_host_description),
        yesButtonText = context.getString(R.string.complete),
        yesTextColor = R.color.dark,
        0,
    )
}
