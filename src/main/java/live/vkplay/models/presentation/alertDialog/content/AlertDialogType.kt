/*
 * Base for dialog kinds: each one builds its dialog content from a Context and may override the
 * two result keys, which otherwise share fixed defaults.
 */
package live.vkplay.models.presentation.alertDialog.content

import android.content.Context
import android.os.Parcelable
import live.boosty.presentation.common.alertdialog.AlertDialogFragment.Content as AlertDialogContent

abstract class AlertDialogType : Parcelable {

    abstract fun buildContent(context: Context): AlertDialogContent

    open val negativeKey: String = "negative_result_key_alert_dialog"

    open val positiveKey: String = "positive_result_key_alert_dialog"
}
