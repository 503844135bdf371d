/*
 * Pairs a stream entity with its optional category as one JSON-mapped record.
 */
package live.sollevel.models.data.stream.cache

import app.category.CategoryEntity
import app.stream.model.StreamEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamWithCategory(
    val stream: StreamEntity,
    val category: CategoryEntity?
)
