/*
 * Carries a fixed-message event in which the payload, reaction counts and id may be absent but
 * type is always present. Moshi maps it from JSON by the listed names, and an Android Parcel moves
 * it between components. writeToParcel and CREATOR.createFromParcel must stay in step, reading the
 * fields back in exactly the order and shape they were written: data, reactions, type, then id.
 */
package live.sollevel.chatapi.centrifuge

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto
import founder.service.api.catalog.dto.ReactionCount
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ResponseFixedMessageEvent(
    @Json(name = "data") val data: PinnedMessageDto?,
    @Json(name = "reactions") val reactions: List<ReactionCount>?,
    @Json(name = "type") val type: String,
    @Json(name = "id") val id: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResponseFixedMessageEvent> {
        override fun createFromParcel(parcel: Parcel): ResponseFixedMessageEvent {
            // The presence flag comes first: 0 means data was null, and any other value means a
            // PinnedMessageDto follows in the parcel.
            val data = if (parcel.readInt() == 0) null else parcelableCreator<PinnedMessageDto>().createFromParcel(parcel)
            var reactions: ArrayList<ReactionCount>? = null
            if (parcel.readInt() != 0) {
                // Reactions are laid out as a flag, a count, then that many ReactionCount entries,
                // so a count of 0 gives an empty list rather than null.
                val size = parcel.readInt()
                reactions = ArrayList(size)
                for (i in 0 until size) {
                    reactions.add(ReactionCount.CREATOR.createFromParcel(parcel))
                }
            }
            // type is read with !!, so this depends on writeToParcel having stored the non-null
            // type third, right after the reactions block.
            return ResponseFixedMessageEvent(
                data,
                reactions,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponseFixedMessageEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (reactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reactions.size)
            for (reaction in reactions) {
                reaction.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(type)
        parcel.writeString(id)
    }
}
