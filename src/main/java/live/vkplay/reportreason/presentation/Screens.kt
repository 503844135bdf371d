/*
 * Holds the navigation screen for the report-reason dialog; both factory methods build the same
 * dialog fragment with arguments carrying positiveKey, so it opens the same way whether shown as a
 * dialog or as a fragment.
 */
package live.vkplay.reportreason.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import app.ui.setInitialArgs
import com.dravotra.core.navigation.DialogScreen
import kotlinx.parcelize.Parcelize
import live.vkplay.models.presentation.args.ReportReasonAlertDialogArguments

object Screens {

    @Parcelize
    class ReportReasonAlertDialog(val positiveKey: String) : DialogScreen(screenId = "ReportReasonAlertDialog") {

        override fun createDialog(): DialogFragment =
            ReportReasonDialogFragment().apply { setInitialArgs(ReportReasonAlertDialogArguments(positiveKey)) }

        override fun createFragment(): Fragment =
            ReportReasonDialogFragment().apply { setInitialArgs(ReportReasonAlertDialogArguments(positiveKey)) }
    }
}
