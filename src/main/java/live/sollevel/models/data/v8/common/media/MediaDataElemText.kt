/*
 * Holds a text element as a required type string and a required content string.
 */
package live.sollevel.models.data.v8.common.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaDataElemText(
    @Json(name = "type") val type: String,
    @Json(name = "content") val content: String,
)
