/*
 * Supplies the DiffUtil identity check for subscription blocks.
 */
package live.boosty.presentation.subscriptions.block

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffItemCallback
import live.sollevel.subscriptions.domain.SubscriptionsBlock

fun subscriptionsBlockItemCallback(): DiffUtil.ItemCallback<SubscriptionsBlock> = diffItemCallback<SubscriptionsBlock>(
    { oldItem, newItem ->
        if (oldItem is SubscriptionsBlock.Heading && newItem is SubscriptionsBlock.Heading) {
            // Two headings with the same type count as the same item, even if their other fields
            // differ.
            oldItem.type == newItem.type
        } else {
            // Other blocks are matched only by their concrete class.
            oldItem.javaClass == newItem.javaClass
        }
    }
)
