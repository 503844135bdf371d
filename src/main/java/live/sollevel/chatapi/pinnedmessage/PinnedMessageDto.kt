/*
 * Holds a pinned chat message in the form Moshi maps from JSON and Android passes in a Parcel. It
 * also offers a static copy that replaces only the own reaction and the reaction list.
 */
package live.sollevel.chatapi.pinnedmessage

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import founder.service.api.catalog.dto.ReactionCount
import live.sollevel.models.data.chat.MessageAuthorDto
import live.sollevel.models.data.textblock.TextBlockDto

@JsonClass(generateAdapter = true)
@Parcelize
data class PinnedMessageDto(
    @Json(name = "id") val id: Int,
    @JvmField
    @Json(name = "reacted") val reacted: ReactionCount.Reaction?,
    @JvmField
    @Json(name = "reactable") val reactable: Boolean,
    @Json(name = "period") val period: Int?,
    @Json(name = "data") val data: List<TextBlockDto>,
    @Json(name = "author") val author: MessageAuthorDto,
    @Json(name = "pinner") val pinner: MessageAuthorDto,
    @Json(name = "writtenAt") val writtenAt: Long,
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "kind") val kind: String,
    @JvmField
    @Json(name = "reactions") val reactions: List<ReactionCount>
) : Parcelable {

    /**
     * The Java reducers copy a PinnedMessageDto with the own reaction and the reaction list,
     * followed by the default mask over all fields: a set bit keeps the own value.
     */
    companion object {
        /**
         * Bits 1 and 10 match the positions of reacted and reactions in the constructor, and all
         * other fields always come from dto. With mask 2 the result keeps dto.reacted and takes
         * the given reactions, which must then be non-null or !! throws. Mask 1024 does the
         * reverse.
         */
        @JvmStatic
        @JvmName("copy")
        fun copyDefault(dto: PinnedMessageDto, reacted: ReactionCount.Reaction?, reactions: List<ReactionCount>?, mask: Int): PinnedMessageDto =
            dto.copy(
                reacted = if (mask and (1 shl 1) != 0) dto.reacted else reacted,
                reactions = if (mask and (1 shl 10) != 0) dto.reactions else reactions!!,
            )
    }
}
