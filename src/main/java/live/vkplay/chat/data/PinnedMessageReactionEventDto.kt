/*
 * Moshi model for an event whose "data" object holds pinned message reactions.
 */
package live.vkplay.chat.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinnedMessageReactionEventDto(
    @Json(name = "data")
    val data: PinnedMessageReactionDataDto,
)
