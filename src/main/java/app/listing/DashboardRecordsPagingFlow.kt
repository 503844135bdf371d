/*
 * Re-emits each paged snapshot from the upstream flow with every block passed through
 * DashboardRecordsBlockLambda, keeping the block count unchanged and emitting once per upstream
 * snapshot.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class DashboardRecordsPagingFlow constructor(
    val upstream: Flow<PagingData<ListingBlock>>,
) : Flow<PagingData<ListingBlock>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect { records ->
            collector.emit(records.map(DashboardRecordsBlockLambda(2, null) as suspend (ListingBlock) -> ListingBlock))
        }
    }
}
