/*
 * Describes a mention element: a required type string and numeric user id, plus an optional
 * channel URL.
 */
package live.sollevel.models.data.v8.common.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaDataElemMention(
    @Json(name = "type") val type: String,
    @Json(name = "userId") val userId: Long,
    @Json(name = "channelUrl") val channelUrl: String?,
)
