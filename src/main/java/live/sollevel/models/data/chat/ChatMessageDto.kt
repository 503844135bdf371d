/*
 * Holds one chat message read from JSON by Moshi and passed between Android components as a
 * Parcelable. Only createdAt, data, id and isPrivate are non-null. The nested enum maps each
 * message kind to its own string key.
 */
package live.sollevel.models.data.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.domain.chat.ChatMessageFlags
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parcelize builds the parcel code from the primary constructor, so the secondary constructor
 * plays no part in parceling. JvmField exposes author, parent and data to Java as public fields
 * rather than getters.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ChatMessageDto(
    @Json(name = "timeCode") val timeCode: Long?,
    @JvmField
    @Json(name = "author") val author: MessageAuthorDto?,
    @JvmField
    @Json(name = "parent") val parent: ChatMessageParentDto?,
    @Json(name = "flags") val flags: ChatMessageFlags?,
    @Json(name = "createdAt") val createdAt: Long,
    @JvmField
    @Json(name = "data") val data: List<TextBlockDto>,
    @Json(name = "id") val id: String,
    @Json(name = "styles") val styles: List<String>?,
    @Json(name = "isPrivate") val isPrivate: Boolean,
) : Parcelable {

    /** The form ChatMessageDtoJsonAdapter builds a message in: it reads neither the time code nor the private flag. */
    constructor(author: MessageAuthorDto?, parent: ChatMessageParentDto?, flags: ChatMessageFlags?, createdAt: Long,
                data: List<TextBlockDto>, id: String, styles: List<String>?) :
        this(null, author, parent, flags, createdAt, data, id, styles, false)

    /**
     * The keys differ from the constant names (SYSTEM maps to local_system), so look kinds up by
     * key, not by name.
     */
    enum class MessageKind(
        private val key: String,
    ) {
        PRIVATE("private"),
        SYSTEM("local_system"),
        MARKED("marked"),
        ;

        // An explicit getter is needed because key is private; MARKED returns "marked".
        fun getKey() = key
    }

}
