/*
 * Re-emits each paged snapshot from the upstream flow after filtering it with LampStreamBlogFilter
 * and mapping the surviving blocks with LampStreamBlockMapper.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class CategoryStreamsPagingFlow constructor(
    val upstream: Flow<PagingData<ListingBlock>>,
) : Flow<PagingData<ListingBlock>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        // The upstream is collected only when this flow is collected, and each upstream snapshot
        // produces exactly one downstream emission.
        upstream.collect { streams ->
            collector.emit(streams.filter(LampStreamBlogFilter(2, null) as suspend (ListingBlock) -> Boolean).map(LampStreamBlockMapper(2, null) as suspend (ListingBlock) -> ListingBlock))
        }
    }
}
