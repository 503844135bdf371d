/*
 * Sets up the history block's row for one view holder. It builds a nested record adapter and a
 * two-column grid and attaches both to the row's list. It then registers HistoryStreamsBinder,
 * which holder.bind runs on each bind and which reuses this adapter and manager.
 */
package shimmer

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.items.ItemListBinding
import app.binding.items.ItemRecordStreamBinding
import app.ui.createDiffItemCallback
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.models.domain.record.Record
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import live.vkplay.app.R
import moments.delegates.ErrorParentInflater
import records.ui.RecordBindingInflater
import records.ui.RecordDelegateInitializer
import records.ui.RecordItemFilter
import subscriptions.HistoryStreamsBinder
import subscriptions.RecordClickListener
import subscriptions.RecordSelectionListener
import subscriptions.RecordViewHolder

/** The history block's row: a nested grid of the records watched; a record click goes to [onRecordClick]. */
class ShimmerBlogBinder(
    private val onRecordClick: (Record) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.HistoryStreams, ItemListBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.HistoryStreams, ItemListBinding>) {
        // The diff callback treats two records with the same id as the same item.
        val adapter = RecordViewHolder(createDiffItemCallback<Record>({ old: Record, new: Record -> old.id == new.id }))
        // The nested adapter has a single delegate: a record tile bound by
        // RecordDelegateInitializer. Its click passes through RecordClickListener and
        // RecordSelectionListener to reach onRecordClick.
        adapter.delegatesManager.addDelegate(
            adapterDelegateViewBinding<Record, Record, ItemRecordStreamBinding>(
                RecordBindingInflater.INSTANCE,
                RecordItemFilter(3),
                ErrorParentInflater.instance,
                RecordDelegateInitializer(null, RecordClickListener(RecordSelectionListener(onRecordClick))),
            )
        )
        // Two records per grid row.
        val manager = GridLayoutManager(holder.context, 2)
        holder.binding.root.apply {
            this.adapter = adapter
            layoutManager = manager
            // Keeps the inner grid from scrolling on its own inside the outer list.
            isNestedScrollingEnabled = false
            // The cast requires margin params. The bottom margin is reset from
            // R.dimen.padding_subscriptions, and the params are set back so the change takes
            // effect.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.padding_subscriptions)
            layoutParams = params
        }
        // The code above runs once per holder in this block, while HistoryStreamsBinder runs on
        // every bind.
        holder.bind(HistoryStreamsBinder(manager, holder, adapter))
    }
}
