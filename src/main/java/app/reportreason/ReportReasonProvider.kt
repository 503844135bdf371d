/*
 * Exposes a provider of the report-reason alert dialog's view model to the dependency graph.
 */
package app.reportreason

import app.di.Provider
import live.vkplay.reportreason.presentation.ReportReasonAlertDialogViewModel

/**
 * Dependency Graph
 */
interface ReportReasonProvider {

    fun provideViewModel(): Provider<ReportReasonAlertDialogViewModel>


}
