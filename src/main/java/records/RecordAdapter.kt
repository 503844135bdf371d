/*
 * List adapter for RecordBlock items, diffed off the main thread. It registers one record
 * delegate, chosen by type, and a show-all delegate.
 */
package records

import app.adapter.diffConfig
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import live.sollevel.models.domain.record.Record
import live.sollevel.models.domain.record.RecordBlock

internal class RecordAdapter(
    onRecordClick: (Record) -> Unit,
    onClick: () -> Unit,
    type: RecordAdapterType,
) : AsyncListDifferDelegationAdapter<RecordBlock>(diffConfig(RecordBlockDiffCallback.INSTANCE)) {

    init {
        if (type == RecordAdapterType.COMMON) {
            // The delegate reports an index, and the item at that index is cast to Record before
            // onRecordClick is called.
            delegatesManager.addDelegate(recordDelegate { index -> onRecordClick(items[index] as Record) })
        } else {
            delegatesManager.addDelegate(tvRecordDelegate { index -> onRecordClick(items[index] as Record) })
        }
        delegatesManager.addDelegate(showAllDelegate { onClick.invoke() })
    }
}
