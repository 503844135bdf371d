/*
 * Turns a flow of popular-category pages into listing-block pages by collecting the upstream
 * through a PopularCategoriesMapCollector that wraps the caller's collector.
 */
package live.boosty.data.listing

import androidx.paging.PagingData
import category.CategoryCacheEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

internal class PopularCategoriesMapFlow(
    private val upstream: Flow<PagingData<CategoryCacheEntity>>
) :
    Flow<PagingData<ListingBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect(PopularCategoriesMapCollector(collector))
    }
}
