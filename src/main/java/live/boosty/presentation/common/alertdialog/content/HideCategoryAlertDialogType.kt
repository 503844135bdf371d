/*
 * Parcelable dialog description whose first string is formatted from title, shown with the alert
 * color, and whose result keys are the caller's positiveKey and negativeKey.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class HideCategoryAlertDialogType(
    val title: String,
    val negativeKey: String,
    val positiveKey: String
) : AlertDialogType() {

    override fun buildContent(context: Context): AlertDialogFragment.Content =
        AlertDialogFragment.Content(
            context.getString(R.string.are_you_sure_you_want_to_hide_category, title),
            context.getString(R.string.you_will_not_see_this_category_broadcasts),
            context.getString(R.string.yes_hide),
            R.color.alert,
            0
        )

    /**
     * Computed from the constructor value, which Parcelize restores, rather than from the base
     * class's default string.
     */
    override val positiveResultKey: String
        get() = positiveKey

    override val negativeResultKey: String
        get() = negativeKey

}
