/*
 * Builds an adapter delegate for RecordItem.LoadingShimmers that shows a nested vertical list of
 * loading rows. All of the setup runs once, at holder creation. There is no bind block, so the
 * content does not depend on the bound item.
 */
package live.boosty.presentation.stream.pelreza.records.delegate

import androidx.recyclerview.widget.LinearLayoutManager

import com.dravotra.commonui.list.SpaceItemDecoration
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import databinding.ItemLiveStreamsSwipeRefreshListBinding

import live.boosty.presentation.dashboard.ItemLoadingType
import live.boosty.presentation.dashboard.live.LiveStreamsLoadingAdapter

import live.vkplay.app.R
import live.sollevel.records.presentation.delegate.RecordItem

internal fun recordLoadingShimmersDelegate(): AdapterDelegate<List<RecordItem>> =
    adapterDelegateViewBinding<RecordItem.LoadingShimmers, RecordItem, ItemLiveStreamsSwipeRefreshListBinding>(
        { layoutInflater, root ->
            ItemLiveStreamsSwipeRefreshListBinding.inflate(layoutInflater, root, false)
        }
    ) {
        // Only top padding is set. The float dimension is truncated to whole pixels by toInt.
        binding.root.setPadding(0, context.resources.getDimension(R.dimen.common_padding).toInt(), 0, 0)
        binding.list.addItemDecoration(
            SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL, R.dimen.common_padding)
        )

        // The nested list gets its own adapter with a fixed list of ten ItemLoadingType.ONE_LINE
        // entries, so changing 10 changes how many rows appear.
        binding.list.adapter =
            LiveStreamsLoadingAdapter().apply {
                items = List(10) { ItemLoadingType.ONE_LINE }
            }
        binding.list.layoutManager = LinearLayoutManager(context)
    }
