/*
 * Wraps an optional pinned message for JSON and Parcel transfer, writing a 0/1 presence flag
 * before the nested message so the reader knows whether one follows.
 */
package live.sollevel.models.data.banners

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePinnedMessageDto(
    @Json(name = "pinnedMessage")
    val pinnedMessageDto: PinnedMessageDto?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this flag first, so the write and read order must stay matched.
        if (pinnedMessageDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pinnedMessageDto.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ResponsePinnedMessageDto> =
            object : Parcelable.Creator<ResponsePinnedMessageDto> {
                // A 0 flag yields null without reading further; any other value reads the nested
                // message.
                override fun createFromParcel(parcel: Parcel) =
                    ResponsePinnedMessageDto(if (parcel.readInt() == 0) {
                    null
        } else {
            PinnedMessageDto.CREATOR.createFromParcel(parcel)
        })

                override fun newArray(size: Int) = arrayOfNulls<ResponsePinnedMessageDto>(size)
            }
    }
}
