/*
 * Moshi model for one reaction on a pinned message: its reaction type and its count.
 */
package live.vkplay.chat.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import founder.service.api.catalog.dto.ReactionCount

@JsonClass(generateAdapter = true)
data class PinnedMessageReactionDto(
    @Json(name = "type")
    val type: ReactionCount.Reaction,
    @Json(name = "count")
    val count: Int,
)
