/*
 * Re-emits each paged snapshot from the upstream flow with every block transformed by
 * DashboardCategoriesBlockLambda; no blocks are dropped, so the item count matches the upstream
 * snapshot.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class DashboardCategoriesPagingFlow constructor(
    val upstream: Flow<PagingData<ListingBlock>>,
) : Flow<PagingData<ListingBlock>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect { dashboardCatigories ->
            collector.emit(dashboardCatigories.map(DashboardCategoriesBlockLambda(2, null) as suspend (ListingBlock) -> ListingBlock))
        }
    }
}
