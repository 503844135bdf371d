/*
 * Adapts a flow of paged cached categories into paged listing blocks and forwards each emission
 * downstream.
 */
package live.boosty.data.listing

import androidx.paging.PagingData
import androidx.paging.map
import ii.CategoryCacheEntity
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class FollowedCategoriesCollector<T>(
    private val downstream: FlowCollector<PagingData<out ListingBlock>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be PagingData of CategoryCacheEntity, because erasure lets the cast check only
        // the outer PagingData type.
        val originPagingData = value as PagingData<CategoryCacheEntity>
        val pagingData = originPagingData.map(categoryCacheMapper)
        downstream.emit(pagingData)
    }
}
