/*
 * Contract for the report-reason dialog store. Its state holds the list of reasons and whether
 * reporting is enabled. It accepts Select, Confirm and Cancel actions and emits Dismiss or
 * ReportSent labels.
 */
package live.boosty.domain.stream.reportreason

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mvi.MviStore
import live.boosty.presentation.stream.reportreason.ReportReasonItem

interface ReportReasonAlertDialogStore: MviStore<Action, State, Label> {
    /**
     * Parcelize generates the Parcelable code, so this state can be written to a Parcel and
     * restored.
     */
    @Parcelize
    data class State(
        val reasons: List<ReportReasonItem>,
        val isReportEnabled: Boolean,
    ): Parcelable {
        companion object {
            /**
             * Eight reasons, each built with false. This single list lives in the companion
             * object, so every state built from it shares the same instance.
             */
            val defaultReasons = listOf(
                ReportReasonItem.Spam(false),
                ReportReasonItem.Pornography(false),
                ReportReasonItem.Discrimination(false),
                ReportReasonItem.LgbtPropaganda(false),
                ReportReasonItem.IncitingHatred(false),
                ReportReasonItem.CasinosAndPyramids(false),
                ReportReasonItem.Violence(false),
                ReportReasonItem.Dmca(false)
            )
        }
    }

    sealed class Action {
        data class Select(val item: ReportReasonItem) : Action()

        object Confirm : Action()

        object Cancel : Action()
    }

    sealed class Label {
        object Dismiss : Label()

        object ReportSent : Label()
    }
}
