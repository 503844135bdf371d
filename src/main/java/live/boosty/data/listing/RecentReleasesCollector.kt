/*
 * Adapts a flow of paged cached categories into a flow of paged listing blocks by wrapping a
 * downstream collector. Each page it receives is mapped into category blocks and passed on to that
 * collector.
 */
package live.boosty.data.listing

import androidx.paging.PagingData
import androidx.paging.map
import categorycache.CategoryCacheEntity
import categorymapping.toCategory
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource

class RecentReleasesCollector(
    private val collector: FlowCollector<PagingData<ListingBlock>>
) : FlowCollector<PagingData<CategoryCacheEntity>> {
    // Turns every cached category of the page into a recent releases category block
    override suspend fun emit(value: PagingData<CategoryCacheEntity>) {
        // The mapping runs per item as paging reads the page, not all at once here.
        val block: PagingData<ListingBlock> = value.map { entity: CategoryCacheEntity ->
            ListingBlock.Category(
                entity.toCategory(),
                false,
                ListingLoadingSource.Categories.RecentReleases
            )
        }
        // Suspends until the wrapped collector has handled the mapped page.
        collector.emit(block)
    }
}
