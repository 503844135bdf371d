/*
 * Collector adapter that maps each emitted list of CategoryEntity to domain Category objects and
 * passes the new list to upstream.
 */
package search

import app.category.CategoryEntity
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.models.domain.category.Category

class CategoryMappingFlow<T>(
    private val upstream: FlowCollector<List<Category>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked; a value that is not a List throws here. The sixth argument is
        // always false and the last is always empty.
        val categories = (value as List<CategoryEntity>).map {
            Category(
                it.title,
                it.id,
                it.serverId,
                it.coverUrl,
                it.viewers,
                false,
                it.isHidden,
                it.isFollowed,
                ""
            )
        }
        upstream.emit(categories)
    }
}
