/*
 * Wraps a flow of paging data so that every PagingData it emits reaches the collector with each
 * listing block passed through HistoryViewsBlockMapper. Nothing runs until collect is called, and
 * each collection wraps its own collector.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class HistoryViewsFlow(
    private val flow: Flow<PagingData<ListingBlock>>
) : Flow<PagingData<ListingBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        flow.collect(HistoryViewsFlowCollector(collector))
    }

    class HistoryViewsFlowCollector(
        private val collector: FlowCollector<PagingData<ListingBlock>>
    ) : FlowCollector<PagingData<ListingBlock>> {
        override suspend fun emit(value: PagingData<ListingBlock>) {
            // PagingData.map applies the mapper to items as pages load, not to the whole list at
            // once.
            val pagingData = value.map(HistoryViewsBlockMapper(2, null) as suspend (ListingBlock) -> ListingBlock)
            collector.emit(pagingData)
        }
    }
}
