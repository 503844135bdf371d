package live.boosty.data.listing

import androidx.paging.PagingData
import androidx.paging.map
import category.CategoryCacheEntity
import kotlinx.coroutines.flow.FlowCollector

/** Maps each paging data of cached categories to category blocks. */
class PopularCategoriesMapCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unlike the stream collectors, no filter call wraps the value before map.
        val flow =
            (value as PagingData<CategoryCacheEntity>).map(PopularCategoriesMap())
        downstream.emit(flow as T)
    }
}
