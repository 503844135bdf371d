/*
 * Holds a pinned chat message with its text blocks, author, pinner, timestamps and reaction
 * counts, and moves it through an Android Parcel. writeToParcel lays the fields out in a fixed
 * order and CREATOR.createFromParcel reads them back in that same order. Changing one side without
 * the other shifts every later read. Lists are written as a size followed by their elements.
 */
package live.sollevel.models.domain.banners

import android.os.Parcel
import android.os.Parcelable

import founder.service.api.catalog.dto.ReactionCount
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.textblock.TextBlock
import kotlinx.parcelize.parcelableCreator

data class PinnedMessage(
    val id: Int,
    val reacted: ReactionCount.Reaction?,
    val reactable: Boolean,
    val data: List<TextBlock>,
    val author: IAuthor,
    val pinner: IAuthor,
    val writtenAt: Long,
    val createdAt: Long,
    val reactions: List<ReactionCount>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The reaction is stored by its enum constant name after a 1 marker. On read, valueOf must
        // find that name or it throws.
        if (reacted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(reacted.name)
        }
        parcel.writeInt(if (reactable) 1 else 0)
        parcel.writeInt(data.size)
        data.forEach {
            // writeParcelable records each block's class as well as its content, which lets
            // readParcelable rebuild the right TextBlock type using this class's class loader.
            parcel.writeParcelable(it, flags)
        }
        // Author and pinner go inline with no class name, so the read side rebuilds both through
        // the creator found for IAuthor.
        author.writeToParcel(parcel, flags)
        pinner.writeToParcel(parcel, flags)
        parcel.writeLong(writtenAt)
        parcel.writeLong(createdAt)
        parcel.writeInt(reactions.size)
        reactions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PinnedMessage> {
        override fun createFromParcel(parcel: Parcel): PinnedMessage {
            return PinnedMessage(
                parcel.readInt(),
                if (parcel.readInt() != 0) ReactionCount.Reaction.valueOf(parcel.readString()!!) else null,
                parcel.readInt() != 0,
                mutableListOf<TextBlock>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        add(parcel.readParcelable<TextBlock>(PinnedMessage::class.java.classLoader)!!)
                    }
                },
                parcelableCreator<IAuthor>().createFromParcel(parcel),
                parcelableCreator<IAuthor>().createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong(),
                mutableListOf<ReactionCount>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        add(ReactionCount.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PinnedMessage?> {
            return arrayOfNulls(size)
        }
    }

}
