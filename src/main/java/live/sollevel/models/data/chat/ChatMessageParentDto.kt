/*
 * Holds the message that a chat message refers to, read from JSON through its annotations and
 * written to an Android Parcel by hand. writeToParcel and ParcelCreator.createFromParcel must
 * handle the fields in the same order: author, createdAt, data, id, styles.
 */
package live.sollevel.models.data.chat

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.textblock.TextBlockDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ChatMessageParentDto(
    @JvmField
    @Json(name = "author") val author: MessageAuthorDto?,
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "data") val data: List<TextBlockDto>,
    @Json(name = "id") val id: String,
    @Json(name = "styles") val styles: List<String>?
) : Parcelable {
    /**
     * A leading int tells the reader whether author follows: 1 and then its fields, or 0 alone.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        author?.let {
            out.writeInt(1)

            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        out.writeLong(createdAt)

        // The size goes first so the reader knows how many TextBlockDto entries to create; an
        // empty list writes only 0.
        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeString(id)

        // A null styles list is written in a form that createStringArrayList reads back as null.
        out.writeStringList(styles)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChatMessageParentDto> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<ChatMessageParentDto> {
        override fun createFromParcel(parcel: Parcel): ChatMessageParentDto = ChatMessageParentDto(
            author = parcel.run {
                if(readInt() != 0) parcelableCreator<MessageAuthorDto>().createFromParcel(this) else null
            },
            createdAt = parcel.readLong(),
            data = List(parcel.readInt()) { TextBlockDto.CREATOR.createFromParcel(parcel) },
            id = parcel.readString()!!,
            styles = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<ChatMessageParentDto?> = arrayOfNulls(size)
    }
}
