package live.sollevel.models.data.v8.common.media

import T9.Json
import T9.JsonClass

/**
 * userId is a required Long; channelUrl may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class MediaDataElemMention(
    @Json(name = "type") val type: String,
    @Json(name = "userId") val userId: Long,
    @Json(name = "channelUrl") val channelUrl: String?,
)
