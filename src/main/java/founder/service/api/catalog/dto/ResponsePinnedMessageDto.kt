/*
 * Wraps one required PinnedMessageDto, read from the pinnedMessage JSON key. The wrapper is made
 * Parcelable by delegating to that DTO's own parcel format.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePinnedMessageDto @JvmOverloads constructor(
  @Json(name = "pinnedMessage") val pinnedMessageDto: PinnedMessageDto,

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No null flag is written because the field is non-null, so this parcel is exactly the nested
     * DTO's bytes, and createFromParcel reads them straight back.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        pinnedMessageDto.writeToParcel(p0, p1)

    }
    companion object CREATOR : Parcelable.Creator<ResponsePinnedMessageDto> {
        override fun createFromParcel(parcel: Parcel): ResponsePinnedMessageDto {
            return ResponsePinnedMessageDto(
                pinnedMessageDto = PinnedMessageDto.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResponsePinnedMessageDto?> {
            return arrayOfNulls(size)
        }
    }
}
