/*
 * Turns the page stream of followed categories into listing blocks: each PagingData the upstream
 * emits is mapped through FollowedCategoriesBlockMapper, page by page as pages load, and passed
 * on.
 */
package listingpaging

import androidx.paging.PagingData
import androidx.paging.map
import app.listing.FollowedCategoriesBlockMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock
import live.sollevel.models.data.category.Category

class FollowedCategoriesPagingFlow constructor(
    val upstream: Flow<PagingData<Category>>,
) : Flow<PagingData<ListingBlock>> {

    /**
     * The flow is cold, so each collector starts its own collection of upstream, and a new mapper
     * is built for each PagingData emitted.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        // Each followed category becomes a category block, in the order the pages bring them.
        upstream.collect { followedCategories ->
            collector.emit(followedCategories.map(FollowedCategoriesBlockMapper(2, null) as suspend (Category) -> ListingBlock))
        }
    }
}
