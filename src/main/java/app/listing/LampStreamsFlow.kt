/*
 * Wraps a flow of paging data so that every emitted PagingData keeps only the listing blocks that
 * LampStreamBlogFilter accepts, then passes them through LampStreamBlockMapper. Nothing runs until
 * collect is called, and each collection wraps its own collector.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

internal class LampStreamsFlow(
    private val flow: Flow<PagingData<ListingBlock>>,
) : Flow<PagingData<ListingBlock>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        flow.collect(LampStreamsFlowCollector(collector))
    }

    private class LampStreamsFlowCollector(
        private val collector: FlowCollector<PagingData<ListingBlock>>
    ) : FlowCollector<PagingData<ListingBlock>> {

        override suspend fun emit(value: PagingData<ListingBlock>) {
            // Filtering comes before mapping, so the mapper never sees a block that the filter
            // dropped.
            val pagingData = value
                .filter(LampStreamBlogFilter(2, null) as suspend (ListingBlock) -> Boolean)
                .map(LampStreamBlockMapper(2, null) as suspend (ListingBlock) -> ListingBlock)
            collector.emit(pagingData)
        }
    }
}
