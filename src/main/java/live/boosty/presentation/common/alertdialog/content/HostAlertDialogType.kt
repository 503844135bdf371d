/*
 * Parcelable dialog description whose first string is formatted from displayName, shown with the
 * dark color; it keeps the base class's default result keys.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class HostAlertDialogType(
    val displayName: String
) : AlertDialogType() {

    /**
     * Passes 0 as the last argument, as every type here except HosterOnlineAlertDialogType does.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content =
        AlertDialogFragment.Content(
            context.getString(R.string.host_title, displayName),
            context.getString(R.string.host_description),
            context.getString(R.string.start),
            R.color.dark,
            0
        )

}
