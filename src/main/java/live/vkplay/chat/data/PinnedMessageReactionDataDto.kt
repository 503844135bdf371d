/*
 * Moshi model wrapping the pinned message reactions found under "chatPinnedMessageReaction".
 */
package live.vkplay.chat.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinnedMessageReactionDataDto(
    @Json(name = "chatPinnedMessageReaction")
    val pinMessageWithReactions: PinnedMessageReactionsDto,
)
