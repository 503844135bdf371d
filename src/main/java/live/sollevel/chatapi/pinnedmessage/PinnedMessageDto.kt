package live.sollevel.chatapi.pinnedmessage

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import founder.service.api.catalog.dto.ReactionCount
import live.sollevel.models.data.chat.MessageAuthorDto
import live.sollevel.models.data.textblock.TextBlockDto

/**
 * Moshi reads this through PinnedMessageDtoJsonAdapter. Only reacted and period may be null or
 * absent in JSON; every other field is required, including both lists.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PinnedMessageDto(
    @Json(name = "id") val id: Int,
    @Json(name = "reacted") val reacted: ReactionCount.Reaction?,
    @Json(name = "reactable") val reactable: Boolean,
    @Json(name = "period") val period: Int?,
    @Json(name = "data") val data: List<TextBlockDto>,
    @Json(name = "author") val author: MessageAuthorDto,
    @Json(name = "pinner") val pinner: MessageAuthorDto,
    @Json(name = "writtenAt") val writtenAt: Long,
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "kind") val kind: String,
    @Json(name = "reactions") val reactions: List<ReactionCount>
) : Parcelable
