/*
 * Parcelable dialog description with fixed strings and the alert color, whose result keys are the
 * constructor values supplied by the caller instead of the base defaults.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.app.R

@Parcelize
data class DeleteRecordAlertDialogType(
    val recordId: Long,
    val negativeKey: String,
    val positiveKey: String
) : AlertDialogType() {

    override fun buildContent(context: Context): AlertDialogFragment.Content =
        AlertDialogFragment.Content(
            context.getString(R.string.are_you_sure_you_want_delete_record),
            context.getString(R.string.it_cannot_be_returned),
            context.getString(R.string.yes_delete),
            R.color.alert,
            0
        )

    /**
     * These getter overrides read the constructor properties, so the keys travel inside the parcel
     * along with the rest of the primary constructor.
     */
    override val positiveResultKey: String
        get() = positiveKey

    override val negativeResultKey: String
        get() = negativeKey

}
