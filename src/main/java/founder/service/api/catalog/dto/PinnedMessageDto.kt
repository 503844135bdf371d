/*
 * Carries one pinned chat message, decoded from JSON through Moshi and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel share a fixed sequence: plain
 * fields first, nullable ones behind a 0/1 flag, lists as a count followed by their elements, and
 * nested objects through their own creators. The parcel holds no keys, so any field that is added
 * or moved must change both methods in step.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import founder.service.api.catalog.ChatStream
import founder.service.api.catalog.PublicVideoStream

@JsonClass(generateAdapter = true)
data class PinnedMessageDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "reacted")
    val reacted: ReactionCount.Reaction?,
    @Json(name = "reactable")
    val reactable: Boolean,
    @Json(name = "period")
    val period: Int?,
    @Json(name = "data")
    val data: List<ChatStream.ChatTextBlockDto>,
    @Json(name = "author")
    val author: PublicVideoStream.Owner,
    @Json(name = "pinner")
    val pinner: PublicVideoStream.Owner,
    @Json(name = "writtenAt")
    val writtenAt: Long,
    @Json(name = "createdAt")
    val createdAt: Long,
    @Json(name = "kind")
    val kind: String,
    @Json(name = "reactions")
    val reactions: List<ReactionCount>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // A present reaction is stored as flag 1 followed by its enum constant name, while null
        // writes only 0.
        reacted?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)

        // Booleans travel as ints and read back as true for any nonzero value.
        out.writeInt(if (reactable) 1 else 0)

        period?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        // For example, two text blocks write 2 and then each block's own bytes.
        out.writeInt(data.size)
        data.forEach { it.writeToParcel(out, flags) }
        author.writeToParcel(out, flags)
        pinner.writeToParcel(out, flags)
        out.writeLong(writtenAt)
        out.writeLong(createdAt)
        out.writeString(kind)
        out.writeInt(reactions.size)
        reactions.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PinnedMessageDto> {
        override fun createFromParcel(parcel: Parcel): PinnedMessageDto {
            val id = parcel.readInt()
            // The flag is consumed first, and only a nonzero flag leads to reading the constant
            // name, which valueOf turns back into a Reaction.
            val reacted = if (parcel.readInt() == 0) null
                else ReactionCount.Reaction.valueOf(parcel.readString()!!)
            val reactable = parcel.readInt() != 0
            // The condition and the value are two separate readInt calls: the first takes the flag
            // and the second takes the period itself.
            val period = if (parcel.readInt() != 0) parcel.readInt() else null
            // Lists are written as their size followed by the elements
            val dataSize = parcel.readInt()
            val data = ArrayList<ChatStream.ChatTextBlockDto>(dataSize)
            repeat(dataSize) { data.add(ChatStream.ChatTextBlockDto.CREATOR.createFromParcel(parcel)) }
            // Author is read before pinner because writeToParcel writes them in that order, and
            // both use the same Owner creator.
            val ownerCreator = PublicVideoStream.Owner.CREATOR
            val author = ownerCreator.createFromParcel(parcel)
            val pinner = ownerCreator.createFromParcel(parcel)
            val writtenAt = parcel.readLong()
            val createdAt = parcel.readLong()
            val kind = parcel.readString()!!
            val reactionsSize = parcel.readInt()
            val reactions = ArrayList<ReactionCount>(reactionsSize)
            repeat(reactionsSize) { reactions.add(ReactionCount.CREATOR.createFromParcel(parcel)) }
            return PinnedMessageDto(id, reacted, reactable, period, data, author, pinner, writtenAt, createdAt,
                kind, reactions)
        }

        override fun newArray(size: Int): Array<PinnedMessageDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinnedMessageDto> = Creator()
    }
}
