/*
 * Holds a stream's required viewers and views totals and an optional likes total.
 */
package live.sollevel.models.data.v8.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamCounters(
    @Json(name = "viewers")
    val viewers: Long,
    @Json(name = "views")
    val views: Long,
    @Json(name = "likes")
    val likes: Long?
)
