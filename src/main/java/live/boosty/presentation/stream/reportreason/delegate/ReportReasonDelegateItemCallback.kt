/*
 * The DiffUtil callback treats any two items of the same runtime class as the same item. A change
 * in isChecked yields PAYLOAD_CHECKED, which lets the delegate toggle only the radio button. Any
 * other change returns null, which causes a full rebind.
 */
package live.boosty.presentation.stream.reportreason.delegate

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffItemCallback
import common.PAYLOAD_CHECKED
import live.vkplay.reportreason.presentation.ReportReasonItem

fun itemCallback(): DiffUtil.ItemCallback<ReportReasonItem> = diffItemCallback(
    areItemsTheSame = { oldItem, newItem -> oldItem.javaClass == newItem.javaClass },
    getChangePayload = { oldItem, newItem ->
        if (oldItem.isChecked != newItem.isChecked) PAYLOAD_CHECKED else null
    }
)
