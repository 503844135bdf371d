/*
 * Re-emits each paged snapshot from the upstream flow with every block mapped by
 * PopularCategoriesBlockLambda; nothing is filtered out, and the upstream is only collected when
 * this flow is.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class PopularCategoriesPagingFlow constructor(
    val upstream: Flow<PagingData<ListingBlock>>,
) : Flow<PagingData<ListingBlock>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect { popularCatigories ->
            collector.emit(popularCatigories.map(PopularCategoriesBlockLambda(2, null) as suspend (ListingBlock) -> ListingBlock))
        }
    }
}
