package live.boosty.presentation.common.alertdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.common.alertdialog.content.AlertDialogType

/**
 * Arguments of [AlertDialogFragment].
 */
@Parcelize
class AlertDialogArgs(
    val type: AlertDialogType,
) : Parcelable
