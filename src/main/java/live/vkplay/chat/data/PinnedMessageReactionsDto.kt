package live.vkplay.chat.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required; an empty reactions list is accepted.
 */
@JsonClass(generateAdapter = true)
data class PinnedMessageReactionsDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "reactions")
    val reactions: List<PinnedMessageReactionDto>,
)
