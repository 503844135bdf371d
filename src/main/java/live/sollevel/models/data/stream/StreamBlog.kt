/*
 * Pairs a blog with its optional stream and cover URL; stream defaults to null when the JSON omits
 * it.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.blog.Blog

@JsonClass(generateAdapter = true)
data class StreamBlog(
    @Json(name = "blog") val blog: Blog,
    @Json(name = "stream") val stream: Stream? = null,
    @Json(name = "coverUrl") val coverUrl: String?
)
