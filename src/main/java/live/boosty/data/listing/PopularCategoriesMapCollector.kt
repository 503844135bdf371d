package live.boosty.data.listing

import category.CategoryCacheEntity
import vh.e_2

/** Maps each paging data of cached categories to category blocks. */
class PopularCategoriesMapCollector<T>(
    private val downstream: e_2<T>
) : e_2<T> {
    override suspend fun a(value: T) {
        // Unlike the stream collectors, no filter call wraps the value before b0.
        val flow =
            za.e_2.b0(value as h1.x_2<CategoryCacheEntity>, PopularCategoriesMap())
        downstream.a(flow as T)
    }
}
