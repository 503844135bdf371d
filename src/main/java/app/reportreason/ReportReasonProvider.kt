package app.reportreason

import app.di.Provider
import live.sollevel.reportreason.presentation.ReportReasonAlertDialogViewModel

/**
 * Dependency Graph
 */
interface ReportReasonProvider {

    /**
     * Hands out a Provider rather than a ready view model instance.
     */
    fun provideViewModel(): Provider<ReportReasonAlertDialogViewModel>


}
