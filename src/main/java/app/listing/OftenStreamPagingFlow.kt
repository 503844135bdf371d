/*
 * Passes each upstream snapshot of listing blocks through LampStreamBlogFilter and maps the kept
 * blocks with PreviouslyVisitedStreamBlockLambda, the same mapper PreviouslyVisitedPagingFlow
 * uses, emitting one result per upstream snapshot.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class OftenStreamPagingFlow constructor(
    val upstream: Flow<PagingData<ListingBlock>>,
) : Flow<PagingData<ListingBlock>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect { oftenStreams ->
            collector.emit(oftenStreams.filter(LampStreamBlogFilter(2, null) as suspend (ListingBlock) -> Boolean).map(PreviouslyVisitedStreamBlockLambda(2, null) as suspend (ListingBlock) -> ListingBlock))
        }
    }
}
