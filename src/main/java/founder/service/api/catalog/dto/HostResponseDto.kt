/*
 * Wraps one host status so Moshi can decode it from JSON and Android can pass it as a Parcelable.
 * Its parcel form is just the nested status's own bytes, with nothing added.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HostResponseDto(
    @Json(name = "hostStatus")
    val hostStatusDto: HostStatusDto,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        hostStatusDto.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<HostResponseDto> {
        /**
         * Reads back what writeToParcel wrote by handing the whole parcel to the status creator.
         */
        override fun createFromParcel(parcel: Parcel): HostResponseDto =
            HostResponseDto(HostStatusDto.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<HostResponseDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HostResponseDto> = Creator()
    }
}
