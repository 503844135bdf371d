/*
 * Shows each ReportReasonItem as a radio button and routes touches to onItemClick through
 * ReportReasonTouchListener. A PAYLOAD_CHECKED bind updates only the checked state. A full bind
 * also sets the title from titleResId.
 */
package live.boosty.presentation.stream.reportreason.delegate

import android.annotation.SuppressLint
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import common.PAYLOAD_CHECKED
import extensions.context
import databinding.ItemReportReasonBinding
import live.vkplay.reportreason.presentation.ReportReasonItem

/**
 * The suppressed lint check concerns the touch listener set on the root view below.
 */
@SuppressLint("ClickableViewAccessibility")
fun reportReasonDelegate(onItemClick: (ReportReasonItem) -> Unit) =
    adapterDelegateViewBinding<ReportReasonItem, ReportReasonItem, ItemReportReasonBinding>(
        { layoutInflater, parent ->
            ItemReportReasonBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        val radioButton = binding.root
        // Set once per holder and given this holder scope, not a fixed item.
        radioButton.setOnTouchListener(ReportReasonTouchListener(this, onItemClick))
        bind { payloads ->
            if (payloads.contains(PAYLOAD_CHECKED)) {
                binding.radioButton.isChecked = item.isChecked
            } else {
                binding.radioButton.isChecked = item.isChecked
                binding.radioButton.text = binding.context.getString(item.titleResId)
            }
        }
    }
