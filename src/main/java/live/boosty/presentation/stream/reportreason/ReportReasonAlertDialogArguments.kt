/*
 * Carries the fragment-result key the report-reason dialog posts on dismissal.
 */
package live.boosty.presentation.stream.reportreason

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportReasonAlertDialogArguments(
    val positiveKey: String,
) : Parcelable
