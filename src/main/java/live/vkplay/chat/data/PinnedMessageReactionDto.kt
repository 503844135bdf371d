package live.vkplay.chat.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.vkplay.models.data.banners.ReactionCountDto

/**
 * Both type and count are required; a missing or null one fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PinnedMessageReactionDto(
    @Json(name = "type")
    val type: ReactionCountDto.Type,
    @Json(name = "count")
    val count: Int,
)
