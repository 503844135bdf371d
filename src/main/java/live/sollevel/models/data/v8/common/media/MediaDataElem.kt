/*
 * Holds one element that may carry a text part, a mention part, both or neither.
 */
package live.sollevel.models.data.v8.common.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaDataElem(
    @Json(name = "text") val text: MediaDataElemText?,
    @Json(name = "mention") val mention: MediaDataElemMention?,
)
