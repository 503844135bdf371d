/*
 * Parcelable dialog description built entirely from fixed strings with the dark color; it keeps
 * the base class's default result keys.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class HosterOnlineAlertDialogType(
    val displayName: String
) : AlertDialogType() {

    /**
     * The last argument is 8, where every other type here passes 0.
     */
    override fun buildContent(context: Context): AlertDialogFragment.Content =
        AlertDialogFragment.Content(
            context.getString(R.string.hoster_online_title),
            context.getString(R.string.hoster_online_description),
            context.getString(R.string.fine),
            R.color.dark,
            8
        )

}
