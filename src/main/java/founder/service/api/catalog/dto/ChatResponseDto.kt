/*
 * Models a chat response: an Extra block with optional ban info and an optional last flag, plus a
 * required list of chat messages. Both levels are made Parcelable by hand. The outer object writes
 * Extra, then the message count, then each message, and its creator reads them back in that order.
 * Extra uses the same presence-flag scheme as BanInfoDto and embeds BanInfoDto's own parcel
 * layout.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import founder.service.api.catalog.ChatStream

@JsonClass(generateAdapter = true)
data class ChatResponseDto(
        @Json(name = "extra") val extra: Extra,
        @Json(name = "data") val data: List<ChatStream.ChatMessageDto>
) : Parcelable {
    /**
     * The count is written between Extra and the messages so the creator knows how many records to
     * read. For example, two messages produce Extra's bytes, then the int 2, then two message
     * records.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        extra.writeToParcel(out, flags)
        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatResponseDto> = ChatResponseDtoCreator()
    }

    class ChatResponseDtoCreator : Parcelable.Creator<ChatResponseDto> {
        override fun createFromParcel(`in`: Parcel): ChatResponseDto {
            val extra = Extra.CREATOR.createFromParcel(`in`)
            // The count must be read after Extra and before any message, mirroring writeToParcel.
            // A count of 0 yields an empty list.
            val dataLength = `in`.readInt()

            val data = buildList(dataLength) {
                repeat(dataLength) {
                    add(ChatStream.ChatMessageDto.CREATOR.createFromParcel(`in`))
                }
            }

            return ChatResponseDto(extra, data)
        }

        override fun newArray(size: Int): Array<ChatResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * isLast defaults to null. Its JSON adapter falls back to that default when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Extra(
            @Json(name = "banInfo") val banInfo: BanInfoDto?,
            @Json(name = "isLast") val isLast: Boolean? = null
    ) : Parcelable {
        /**
         * When banInfo is present, its flag 1 is followed directly by BanInfoDto's own four
         * flag/value pairs.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (banInfo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                banInfo.writeToParcel(out, flags)
            }
            if (isLast == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isLast!!) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Extra> = ExtraCreator()
        }

        class ExtraCreator : Parcelable.Creator<Extra> {
            override fun createFromParcel(`in`: Parcel): Extra {
                // The banInfo flag and body are read before the isLast flag, the same order
                // writeToParcel uses.
                return Extra(
                    if (`in`.readInt() == 0) null else BanInfoDto.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0
                    )
            }

            override fun newArray(size: Int): Array<Extra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
