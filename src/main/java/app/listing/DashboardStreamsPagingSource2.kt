package app.listing

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

/**
 * Each collect starts its own collection of the upstream, so every collector gets its own filtered
 * stream.
 */
class DashboardStreamsPagingSource2(
    private val upstream: Flow<PagingData<ListingBlock>>
) : Flow<PagingData<ListingBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect(DashboardStreamsCollector(collector))
    }

    /**
     * Wraps each emitted PagingData. Only SectionTitle and FollowingStream blocks reach the
     * downstream collector, and every other block type is dropped.
     */
    private class DashboardStreamsCollector(
        private val collector: FlowCollector<PagingData<ListingBlock>>,
    ) : FlowCollector<PagingData<ListingBlock>> {
        override suspend fun emit(value: PagingData<ListingBlock>) {
            collector.emit(
                value
                    .filter { it is ListingBlock.SectionTitle || it is ListingBlock.FollowingStream }
                    .map { block ->
                        block
                    }
            )
        }
    }
}
