/*
 * Wraps one PinnedMessageDto, read from the JSON key pinnedMessage, and makes the wrapper
 * Parcelable by handing all parceling to the wrapped object.
 */
package live.sollevel.chatapi.pinnedmessage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ResponsePinnedMessageDto(
    @Json(name = "pinnedMessage")
    val pinnedMessageDto: PinnedMessageDto,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nothing of the wrapper itself is written, so the parcel holds only the inner object's data,
     * which the creator below reads back with the parcelize creator for PinnedMessageDto.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        pinnedMessageDto.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponsePinnedMessageDto> = PinnedMessageDtoCreator()
    }

    class PinnedMessageDtoCreator : Parcelable.Creator<ResponsePinnedMessageDto> {
        override fun createFromParcel(parcel: Parcel): ResponsePinnedMessageDto {
            return ResponsePinnedMessageDto(
                pinnedMessageDto = parcelableCreator<PinnedMessageDto>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ResponsePinnedMessageDto?> {
            return arrayOfNulls(size)
        }
    }
}
