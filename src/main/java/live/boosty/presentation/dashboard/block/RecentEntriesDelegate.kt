/*
 * Creates an adapter delegate for the recent-entries block, where each view holder hosts its own
 * nested horizontal list. The nested adapter receives the bound block's entries and passes record
 * and stream-more clicks on to the caller.
 */
package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import databinding.RecentEntriesStreamsBinding

import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.models.domain.record.Record
import live.boosty.presentation.dashboard.recententries.RecentEntriesStreamsAdapter

fun recentEntriesStreamsDelegate(
    onRecordClick: (Record) -> Unit,
    onStreamMoreClick: (Blog) -> Unit
): AdapterDelegate<List<DashboardBlock>> =
    adapterDelegateViewBinding<DashboardBlock.RecentEntriesStreams, DashboardBlock, RecentEntriesStreamsBinding>(
        { layoutInflater, parent -> RecentEntriesStreamsBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The nested adapter and layout manager are created once per view holder and kept across
        // binds.
        val adapter = RecentEntriesStreamsAdapter(onRecordClick, onStreamMoreClick)
        val layoutManager = WrappingHorizontalLayoutManager(context)
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
        }

        bind {
            // Rebinding to another block only submits that block's entries to the existing nested
            // adapter.
            adapter.submitList(item.entries)
        }
    }
