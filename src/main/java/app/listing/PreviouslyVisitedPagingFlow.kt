/*
 * Turns each upstream snapshot of listing blocks into one that keeps only blocks accepted by
 * PreviouslyVisitedStreamFilterLambda and rewrites them with PreviouslyVisitedStreamBlockLambda.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class PreviouslyVisitedPagingFlow constructor(
    val upstream: Flow<PagingData<ListingBlock>>,
) : Flow<PagingData<ListingBlock>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        // OftenStreamPagingFlow shares this mapper but filters differently; here the filter runs
        // first, so the mapper sees only accepted blocks.
        upstream.collect { visited ->
            collector.emit(
                visited
                    .filter(PreviouslyVisitedStreamFilterLambda(2, null) as suspend (ListingBlock) -> Boolean)
                    .map(PreviouslyVisitedStreamBlockLambda(2, null) as suspend (ListingBlock) -> ListingBlock)
            )
        }
    }
}
