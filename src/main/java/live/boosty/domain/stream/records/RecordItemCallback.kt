/*
 * Builds a DiffUtil callback for record list items. Content items match by record id, and any
 * other items match by runtime class.
 */
package live.boosty.domain.stream.records

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffItemCallback
import live.sollevel.records.presentation.delegate.RecordItem

fun recordItemCallback(): DiffUtil.ItemCallback<RecordItem> =
    diffItemCallback({ oldItem: RecordItem, newItem: RecordItem ->
        when {
            // Two RecordContent items with equal record.id match, whatever their other fields
            // hold.
            oldItem is RecordItem.RecordContent && newItem is RecordItem.RecordContent ->
                oldItem.record.id == newItem.record.id
            else -> oldItem.javaClass == newItem.javaClass
        }
    })
