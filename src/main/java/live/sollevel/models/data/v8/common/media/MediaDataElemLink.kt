/*
 * Describes a link element: required type, content and url strings plus an explicit flag that may
 * be null.
 */
package live.sollevel.models.data.v8.common.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaDataElemLink(
    @Json(name = "type") val type: String,
    @Json(name = "content") val content: String,
    @Json(name = "url") val url: String,
    @Json(name = "explicit") val explicit: Boolean?,
)
