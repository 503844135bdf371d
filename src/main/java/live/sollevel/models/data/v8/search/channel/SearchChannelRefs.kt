/*
 * Holds two optional string-keyed maps, one of streams and one of categories, from a channel
 * search reply; either is null when absent.
 */
package live.sollevel.models.data.v8.search.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.v8.category.CategoryDto
import live.sollevel.models.data.v8.stream.StreamDto

@JsonClass(generateAdapter = true)
data class SearchChannelRefs(
    @Json(name = "streams")
    val streams: Map<String, StreamDto>?,
    @Json(name = "categories")
    val categories: Map<String, CategoryDto>?
)
