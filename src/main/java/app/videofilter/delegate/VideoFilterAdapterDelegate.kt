/*
 * Draws each filter option as a radio button. The label comes from the option's Orders or
 * TimeFilter value, and the check state comes from isSelected. Values of both types share one
 * when, so an item may hold either type. Any other value throws when the item is bound. A click on
 * the row reports the bound item.
 */
package app.videofilter.delegate

import app.binding.items.ItemRadioButtonBinding
import app.ui.setDebouncedClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.videofilter.domain.Orders
import live.sollevel.videofilter.domain.TimeFilter
import live.sollevel.videofilter.presentation.VideoFilterItem
import live.vkplay.app.R

fun videoFilterAdapterDelegate(onItemClick: (VideoFilterItem) -> Unit): AdapterDelegate<List<VideoFilterItem>> =
    adapterDelegateViewBinding<VideoFilterItem, VideoFilterItem, ItemRadioButtonBinding>(
        { inflater, parent -> ItemRadioButtonBinding.inflate(inflater, parent) },
    ) {
        // The listener is set once per view holder but reads item at click time. A reused holder
        // therefore reports the item it was bound to last.
        binding.root.setDebouncedClickListener { onItemClick(item) }
        // Runs on every bind, so the text and the check state are set again each time the view is
        // reused.
        bind {
            binding.button.text = getString(
                when (item.item) {
                    Orders.VIEWED -> R.string.video_filter_viewed
                    Orders.LIKED -> R.string.video_filter_liked
                    Orders.CREATED -> R.string.video_filter_created
                    TimeFilter.ALL -> R.string.video_filter_all_time
                    TimeFilter.LAST_24_HOURS -> R.string.video_filter_last_24_hours
                    TimeFilter.LAST_WEEK -> R.string.video_filter_last_week
                    TimeFilter.LAST_MONTH -> R.string.video_filter_last_month
                    else -> error("Unknown video filter ${item.item}")
                },
            )
            // Set on each bind so a reused button does not keep the previous item's check state.
            binding.button.setChecked(item.isSelected)
        }
    }
