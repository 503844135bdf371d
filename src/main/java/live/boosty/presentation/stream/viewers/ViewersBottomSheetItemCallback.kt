/*
 * Builds the DiffUtil callback for ViewersItem lists from three lambdas: item identity, content
 * equality and a change payload.
 */
package live.boosty.presentation.stream.viewers

import androidx.recyclerview.widget.DiffUtil
import payload.ViewersPayloads
import util.LambdaItemCallback

fun viewersBottomSheetItemCallback(): DiffUtil.ItemCallback<ViewersItem> = LambdaItemCallback(
    { oldItem, newItem ->
        when {
            // Viewers match by viewer value and headers by kind; any other pair matches on class
            // alone.
            oldItem is ViewersItem.Viewer && newItem is ViewersItem.Viewer -> oldItem.viewer == newItem.viewer
            oldItem is ViewersItem.Header && newItem is ViewersItem.Header -> oldItem.kind == newItem.kind
            else -> oldItem::class.java == newItem::class.java
        }
    },
    { oldItem, newItem -> oldItem == newItem },
    { oldItem, newItem ->
        when{
            oldItem is ViewersItem.Header && newItem is ViewersItem.Header -> {
                // Only a header count change yields a payload; null means a full rebind.
                if(oldItem.count != newItem.count) {
                    ViewersPayloads.HEADER_COUNT_CHANGED
                } else null
            }
            else -> null
        }
    }
)
