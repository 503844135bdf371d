/*
 * Dialog kind whose title names a category, with an alert-colored confirm button. Neither result
 * key has a default, so every caller must pass both.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcelable
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

@Parcelize
data class HideCategoryAlertDialogType(
    private val title: String,
    override val negativeKey: String,
    override val positiveKey: String,
) : AlertDialogType(), Parcelable {

    /**
     * The named argument title belongs to Content; the value formatted into it is this class's
     * private title field.
     */
    override fun buildContent(context: Context) = AlertDialogContent(
        title = context.getString(R.string.are_you_sure_you_want_to_hide_category, title),
        description = context.getString(R.string.you_will_not_see_this_category_broadcasts),
        yesButtonText = context.getString(R.string.yes_hide),
        yesTextColor = R.color.alert,
        0,
    )
}
