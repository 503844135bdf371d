/*
 * Parcelable dialog description whose first string is formatted from both names; it keeps the base
 * class's default result keys, so its results arrive under them.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class AlreadyHostAlertDialogType(
    val hostedDisplayName: String,
    val displayName: String
) : AlertDialogType() {

    /**
     * Uses R.color.dark and passes 0 as the last argument.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content =
        AlertDialogFragment.Content(
            context.getString(R.string.already_host_title, hostedDisplayName, displayName),
            context.getString(R.string.already_host_description),
            context.getString(R.string.complete),
            R.color.dark,
            0
        )

}
