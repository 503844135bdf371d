/*
 * Parcelable base for alert dialog descriptions; each subtype turns its own fields into dialog
 * content using a Context.
 */
package live.boosty.presentation.common.alertdialog.content

import android.content.Context
import android.os.Parcelable
import live.boosty.presentation.common.alertdialog.AlertDialogFragment

abstract class AlertDialogType : Parcelable {
    abstract fun buildContent(context: Context): AlertDialogFragment.Content

    /**
     * Open so that subtypes can swap in keys chosen by the caller.
     */
    open val positiveResultKey = "positive_result_key_alert_dialog"
    open val negativeResultKey = "negative_result_key_alert_dialog"
}
