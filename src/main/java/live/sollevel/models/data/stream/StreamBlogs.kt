/*
 * Wraps a list of stream blogs together with an optional category, which defaults to null when the
 * JSON omits it.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.category.Category

@JsonClass(generateAdapter = true)
data class StreamBlogs(
    @Json(name = "streamBlogs") val streamBlogs: List<StreamBlog>,
    @Json(name = "category") val category: Category? = null
)
