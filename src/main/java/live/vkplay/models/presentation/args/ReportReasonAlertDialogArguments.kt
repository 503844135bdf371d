/*
 * Parcelable arguments carrying only the positive result key for a report-reason dialog.
 */
package live.vkplay.models.presentation.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportReasonAlertDialogArguments(
    val positiveKey: String
) : Parcelable
