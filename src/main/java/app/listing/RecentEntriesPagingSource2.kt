/*
 * Re-emits each PagingData from the upstream flow after mapping every block through
 * RecentEntriesBlockMapper. No blocks are dropped. Each collect call starts its own upstream
 * collection.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class RecentEntriesPagingSource2(
    private val upstream: Flow<PagingData<ListingBlock>>
) : Flow<PagingData<ListingBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect(RecentEntriesCollector(collector))
    }

    /**
     * Maps each upstream PagingData's records to blocks with RecentEntriesBlockMapper, in their
     * original order.
     */
    private class RecentEntriesCollector(
        private val collector: FlowCollector<PagingData<ListingBlock>>,
    ) : FlowCollector<PagingData<ListingBlock>> {
        override suspend fun emit(value: PagingData<ListingBlock>) {
            // map produces one output per input block, so each mapper result takes the place of
            // its block at the same position.
            collector.emit(value.map(RecentEntriesBlockMapper(2, null) as suspend (ListingBlock) -> ListingBlock))
        }
    }
}
