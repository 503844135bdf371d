/*
 * Declares the report-reason dialog store in MVIKotlin terms: ReportReasonAction values come in as
 * intents, State holds the reason list and whether reporting is enabled, and ReportReasonEffect
 * values are published as one-off labels for closing or submitting.
 */
package live.vkplay.reportreason.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.vkplay.reportreason.presentation.ReportReasonItem
import com.arkivanov.mvikotlin.core.store.Store

interface ReportReasonAlertDialogStore :
    Store<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect> {

    sealed class ReportReasonEffect {
        object CloseEffect : ReportReasonEffect()

        object SubmitEffect : ReportReasonEffect()
    }

    sealed class ReportReasonAction {
        data class Select(val item: ReportReasonItem) : ReportReasonAction()

        object DismissAction : ReportReasonAction()

        object ConfirmAction : ReportReasonAction()
    }

    /**
     * State is Parcelable so it can be written into a Bundle; allReasons is the eight-item
     * starting list, with every item unchecked by its default.
     */
    @Parcelize
    data class State(
        val reasons: List<ReportReasonItem>,
        val isReportEnabled: Boolean
    ) : Parcelable {
        companion object {
            val allReasons = listOf(
                ReportReasonItem.Spam(),
                ReportReasonItem.Pornography(),
                ReportReasonItem.Discrimination(),
                ReportReasonItem.LgbtPropaganda(),
                ReportReasonItem.IncitingHatred(),
                ReportReasonItem.CasinosAndPyramids(),
                ReportReasonItem.Violence(),
                ReportReasonItem.Dmca()
            )
        }
    }
}
