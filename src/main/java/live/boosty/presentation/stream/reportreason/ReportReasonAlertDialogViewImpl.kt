/*
 * Connects the report-reason dialog layout to its store. Taps on a reason row, the cancel button
 * or the report button each dispatch a store action. Every new state comes back through render.
 * The init block wires the list and buttons once. render refills the adapter on each state and
 * switches the report button's enabled flag and text colour together.
 */
package live.boosty.presentation.stream.reportreason

import base.MviViewBase
import com.dravotra.commonui.list.SpaceItemDecoration
import extensions.context
import databinding.ReportReasonAlertDialogBinding
import app.ui.setDebouncedClickListener
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore
import live.boosty.presentation.stream.reportreason.delegate.ReportReasonAdapter
import live.vkplay.app.R

class ReportReasonAlertDialogViewImpl(
    bindingProvider: () -> ReportReasonAlertDialogBinding
) : MviViewBase<ReportReasonAlertDialogBinding, ReportReasonAlertDialogStore.State>(bindingProvider) {

    /**
     * Each row tap dispatches Select with the tapped item. The checked state shown later comes
     * from model.reasons in render.
     */
    val adapter = ReportReasonAdapter { dispatch(ReportReasonAlertDialogStore.ReportReasonAction.Select(it)) }

    init {
        // This setup runs during construction and calls bindingProvider directly, so the provider
        // must already return an inflated binding when this view is created.
        with(bindingProvider()) {
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    orientation = SpaceItemDecoration.Orientation.VERTICAL,
                    spacing = R.dimen.common_padding_half
                )
            )
            recyclerView.adapter = adapter
            // The debounced listeners keep a quick double tap from dispatching the same dismiss or
            // confirm action twice.
            cancel.setDebouncedClickListener { dispatch(ReportReasonAlertDialogStore.ReportReasonAction.DismissAction) }
            report.setDebouncedClickListener { dispatch(ReportReasonAlertDialogStore.ReportReasonAction.ConfirmAction) }
        }
    }

    override fun render(binding: ReportReasonAlertDialogBinding, model: ReportReasonAlertDialogStore.State) {
        with(binding) {
            adapter.setItems(model.reasons)
            report.isEnabled = model.isReportEnabled
            // The colour follows the same flag as isEnabled. For example, isReportEnabled false
            // gives a disabled button drawn in the additional colour.
            val textColorRes = if (model.isReportEnabled) {
                R.color.primary
            } else {
                R.color.additional
            }
            report.setTextColor(context.getColor(textColorRes))
        }
    }
}
