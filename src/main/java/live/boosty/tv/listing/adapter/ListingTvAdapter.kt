/*
 * Builds the TV listing adapter out of delegates: a loading row plus stream, record and category
 * rows. Each content delegate wraps the caller's click callback so that an analytics event,
 * carrying the item's adapter position, is sent before the callback runs. Stream and record clicks
 * are tagged with the listing source given to the constructor, while category clicks are tracked
 * by the category alone. Item changes are diffed with ListingDiffCallback.
 */
package live.boosty.tv.listing.adapter

import delegation.ListDelegationAdapter
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import live.boosty.presentation.listing.ListingAnalytics
import live.boosty.presentation.listing.ListingDiffCallback
import live.boosty.presentation.listing.ListingLoadingDelegate
import live.boosty.tv.listing.adapter.category.CategoryAdapterDelegate
import live.boosty.tv.listing.adapter.record.RecordAdapterDelegate
import live.boosty.tv.listing.adapter.stream.StreamAdapterDelegate

class ListingTvAdapter(
    source: ListingLoadingSource,
    onStreamClick: (ListingBlock.Stream) -> Unit,
    onRecordClick: (ListingBlock.RecordItem) -> Unit,
    onCategoryClick: (ListingBlock.Category) -> Unit
) : ListDelegationAdapter<ListingBlock>(diff = ListingDiffCallback.create()) {

    init {
        // The loading delegate is registered first, next to the content delegates, so loading rows
        // and content rows share one list.
        manager.addDelegate(ListingLoadingDelegate.create())
        manager.addDelegate(
            StreamAdapterDelegate.create { stream, position ->
                ListingAnalytics.trackItemClick(
                    listingLoadingSource = source,
                    itemId = stream.id,
                    position = position
                )
                // The click is tracked first and only then handed to the caller's callback.
                onStreamClick(stream)
            }
        )
        // Records are tracked by the id of their nested record, not by the wrapping list item.
        manager.addDelegate(
            RecordAdapterDelegate.create { record, position ->
                ListingAnalytics.trackItemClick(
                    listingLoadingSource = source,
                    itemId = record.record.id,
                    position = position
                )
                onRecordClick(record)
            }
        )
        // Category clicks go through a separate tracking call that takes the category object and
        // no listing source.
        manager.addDelegate(
            CategoryAdapterDelegate.create { category, position ->
                ListingAnalytics.trackCategoryClick(
                    category = category,
                    position = position
                )
                onCategoryClick(category)
            }
        )
    }
}
