/*
 * Turns a flow of record pages into listing-block pages by collecting the upstream through a
 * RecentEntriesMapCollector that wraps the caller's collector.
 */
package live.boosty.data.listing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock
import record.RecordEntity

internal class RecentEntriesMapFlow(
    private val upstream: Flow<PagingData<RecordEntity>>
) :
    Flow<PagingData<ListingBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect(RecentEntriesMapCollector(collector))
    }
}
