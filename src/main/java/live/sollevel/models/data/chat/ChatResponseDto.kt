/*
 * Holds one page of chat messages plus its Extra metadata, parsed from JSON through the
 * annotations and passed through Android Parcels with hand-written code. The outer object writes
 * Extra inline first, then the message count, then each message, and its creator reads them back
 * in that same order. Extra keeps the optional ban info and the isLast flag.
 */
package live.sollevel.models.data.chat

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.ban.BanInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ChatResponseDto(
    @Json(name = "extra") val extra: Extra,
    @Json(name = "data") val data: List<ChatMessageDto>
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class Extra(
        @Json(name = "banInfo") val banInfo: BanInfoDto?,
        @Json(name = "isLast") val isLast: Boolean? = null
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            banInfo?.let {
                out.writeInt(1)

                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)

            // A set isLast takes two ints, a presence marker 1 and then 1 or 0 for the value;
            // false writes 1, 0, and null writes only 0.
            if (isLast == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isLast) 1 else 0)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Extra> = ExtraParcelCreator()
        }

        class ExtraParcelCreator: Parcelable.Creator<Extra> {
            override fun createFromParcel(parcel: Parcel): Extra = Extra(
                banInfo = parcel.run {
                    if(readInt() != 0) parcelableCreator<BanInfoDto>().createFromParcel(this) else null
                },
                isLast = parcel.run {
                    if(readInt() != 0) readInt() != 0 else null
                }
            )

            override fun newArray(size: Int): Array<Extra?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Extra gets no null marker because the field is non-null; on read its creator is called
        // directly at this same position.
        extra.writeToParcel(out, flags)

        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChatResponseDto> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<ChatResponseDto> {
        override fun createFromParcel(parcel: Parcel): ChatResponseDto = ChatResponseDto(
            extra = Extra.CREATOR.createFromParcel(parcel),
            data = List(parcel.readInt()) { parcelableCreator<ChatMessageDto>().createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<ChatResponseDto?> = arrayOfNulls(size)
    }
}
