package live.boosty.presentation.stream.reportreason.delegate

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ItemReportReasonBinding
import live.vkplay.reportreason.presentation.ReportReasonItem

/**
 * The radio button does not toggle itself: a finished tap reports the holder's current item, and
 * the checked state comes back with the next bind.
 */
internal class ReportReasonTouchListener(
    private val holder: AdapterDelegateViewBindingViewHolder<ReportReasonItem, ItemReportReasonBinding>,
    private val onItemClick: (ReportReasonItem) -> Unit,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            onItemClick(holder.item)
        }
        return true
    }
}
