/*
 * Wraps an upstream flow of paged listing blocks so that each PagingData it emits is filtered and
 * then mapped before it is passed on. Collection is cold: nothing runs until collect is called.
 * Each call then starts a fresh upstream collection through a new collector wrapper.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class DashboardStreamsPagingSource2(
    private val upstream: Flow<PagingData<ListingBlock>>
) : Flow<PagingData<ListingBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        // A new wrapper is made per collect call and holds only the caller's collector. This call
        // suspends until the upstream flow completes or is cancelled.
        upstream.collect(DashboardStreamsCollector(collector))
    }

    /**
     * Wraps each emitted PagingData. Only streams that are live reach the downstream collector,
     * each mapped to its stream block.
     */
    private class DashboardStreamsCollector(
        private val collector: FlowCollector<PagingData<ListingBlock>>,
    ) : FlowCollector<PagingData<ListingBlock>> {
        override suspend fun emit(value: PagingData<ListingBlock>) {
            // The filter runs before the map, so the mapping lambda sees only the blocks the
            // filter kept.
            collector.emit(
                value
                    .filter(PreviouslyVisitedStreamFilterLambda(2, null) as suspend (ListingBlock) -> Boolean)
                    .map(PreviouslyVisitedStreamBlockLambda(2, null) as suspend (ListingBlock) -> ListingBlock)
            )
        }
    }
}
