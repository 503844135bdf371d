/*
 * Turns a position-based click callback into one that passes the holder's bound ReportReasonItem.
 * The position is ignored, and holder.item is read when the callback runs.
 */
package live.boosty.presentation.stream.reportreason.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ItemReportReasonBinding
import live.vkplay.reportreason.presentation.ReportReasonItem

internal class ReportReasonClickHandler(
    private val onItemClick: (ReportReasonItem) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<ReportReasonItem, ItemReportReasonBinding>,
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        onItemClick(holder.item)
    }
}
